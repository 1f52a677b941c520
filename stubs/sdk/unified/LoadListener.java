// Stand-in for the vivo ad SDK's internal classes (its splash ad layer): told how a splash load ended: the position's load info, then the winning kind or an error.
package unified;

import com.vivo.mobilead.model.f;

public interface LoadListener {
    void onError(int code, String msg);

    void onAdInfo(f info);

    void onLoaded(Integer kind);
}
