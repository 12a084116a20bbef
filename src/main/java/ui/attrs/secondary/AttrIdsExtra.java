/*
 * Holds one constant array of twelve attribute resource ids.
 */
package ui.attrs.secondary;

public final class AttrIdsExtra {
    public final static int[] attrIds = { 16842948, 16842987, 16842993, 2130903418, 2130903419, 2130903420, 2130903421, 2130903422, 2130903562, 2130903835, 2130903884, 2130903895 };
}
