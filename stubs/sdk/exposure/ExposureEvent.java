// Stand-in for the vivo ad SDK's internal classes (its splash ad layer): an exposure (impression) of an ad's view.
package exposure;

public class ExposureEvent {
}
