/*
 * Holds two constant arrays of attribute resource ids.
 */
package ui.attrs.primary;

public final class AttrIds {
    public final static int[] attrIds = { 2130903550, 2130903908 };

    public final static int[] attrIdsSecond = { 16842931, 2130903563, 2130903564, 2130903565, 2130903614, 2130903624, 2130903625 };
}
