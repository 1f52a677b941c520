package meta;

/**
 * Base of the metadata holders in this package (MetadataHolder). It carries no state.
 */
public class MetadataBase {
    /**
     * Only subclasses and classes of this package can create it.
     */
    protected MetadataBase() {
    }
}
