// Stand-in for the vivo ad SDK's internal classes (its splash ad layer): receives the load result of one splash candidate.
package callback;

import app.util2.DimensionUtil;

public interface InteractionListener {
    void onResult(DimensionUtil result);
}
