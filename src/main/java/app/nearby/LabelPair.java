/*
 * Plain mutable holder pairing a label string with a value string.
 */
package app.nearby;

public class LabelPair {
    public String label;
    public String value;
}
