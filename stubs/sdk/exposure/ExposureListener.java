// Stand-in for the vivo ad SDK's internal classes (its splash ad layer): told of an exposure of the ad it was registered for.
package exposure;

public interface ExposureListener {
    void onExposure(ExposureEvent event);
}
