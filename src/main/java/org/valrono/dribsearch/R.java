package org.valrono.dribsearch;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class attr {
        public static final int breadth = 0x7f0100d0;
        public static final int search_color = 0x7f0100d1;
    }
    public static final class styleable {
        /**
         * Attributes that can be used with a DribSearchView.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <tr><th>Attribute</th></tr>
         * <tr><td><code>{@link #DribSearchView_breadth org.valrono.dribsearch:breadth}</code></td></tr>
         * <tr><td><code>{@link #DribSearchView_search_color org.valrono.dribsearch:search_color}</code></td></tr>
         * </table>
         * @see #DribSearchView_breadth
         * @see #DribSearchView_search_color
         */
        public static final int[] DribSearchView = {
            0x7f0100d0, 0x7f0100d1
        };
        /**
         * <p>This symbol is the offset where the {@link org.valrono.dribsearch.R.attr#breadth}
         * attribute's value can be found in the {@link #DribSearchView} array.
         *
         * @attr name org.valrono.dribsearch:breadth
         */
        public static final int DribSearchView_breadth = 0;
        /**
         * <p>This symbol is the offset where the {@link org.valrono.dribsearch.R.attr#search_color}
         * attribute's value can be found in the {@link #DribSearchView} array.
         *
         * @attr name org.valrono.dribsearch:search_color
         */
        public static final int DribSearchView_search_color = 1;
    };
}
