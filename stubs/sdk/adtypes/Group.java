// Stand-in for the vivo ad SDK's internal classes (its splash ad layer): the kinds of splash candidate, used as keys (PRIMARY: the vivo ad itself; CONFIG, OTHER, FALLBACK: the other sources its configuration may name).
package adtypes;

public final class Group {

    public interface Kind {
        int PRIMARY = 1;
        int CONFIG = 2;
        int OTHER = 3;
        int FALLBACK = 4;
    }

    private Group() {
    }
}
