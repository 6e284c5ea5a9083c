/*
 * Marker type for where extracted data goes; it declares no methods.
 */
package extractor;

public interface ExtractorOutput {
}
