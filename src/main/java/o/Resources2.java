package o;

/**
 * Groups int constants by kind in nested classes. Style, Str, Id, Dimen and Bool fix most of their
 * values as literals in static blocks. Layout, layout, id and four fields of Id instead copy their
 * values from the R class of com.jaldara.at. A field that is assigned in a static block is not a
 * compile-time constant, so callers read it at run time when the nested class first initializes,
 * rather than compiling in a copy.
 */
public final class Resources2 {

    /**
     * Seven literal values. Each nested class initializes independently, the first time one of its
     * fields is read.
     */
    public static final class Style {
        public static final int styleAction;
        public static final int styleBinder;
        public static final int styleHeader;
        public static final int styleInterface;
        public static final int styleSubtitle;
        public static final int styleTitle;
        public static final int styleTransact;

        static {
            // The assignment order differs from the declaration order. This is harmless, because
            // class initialization finishes before any other class can read these fields.
            styleTitle = 2131952534;
            styleSubtitle = 2131952535;
            styleBinder = 2131952548;
            styleInterface = 2131952545;
            styleHeader = 2131952547;
            styleAction = 2131952546;
            styleTransact = 2131952554;
        }
    }

    /**
     * Twelve literal values, all distinct within Str.
     */
    public static final class Str {
        public static final int strAction;
        public static final int strBinder;
        public static final int strHeader;
        public static final int strImage;
        public static final int strInterface;
        public static final int strList;
        public static final int strRow;
        public static final int strStats;
        public static final int strSubtitle;
        public static final int strTitle;
        public static final int strTransact;
        public static final int stateIndex;

        static {
            strTitle = 2131558550;
            strSubtitle = 2131558553;
            // Str.stateIndex and Id.stateIndex are separate fields with different values, so
            // always qualify them with the nested class name.
            stateIndex = 2131558555;
            strBinder = 2131558610;
            strStats = 2131558611;
            strInterface = 2131558554;
            // Str.strHeader is a literal, while Layout.strHeader comes from R. Both share a simple
            // name, so pick by the enclosing class.
            strHeader = 2131558552;
            strList = 2131558582;
            strRow = 2131558612;
            strImage = 2131558556;
            strAction = 2131558551;
            strTransact = 2131558557;
        }
    }

    /**
     * Thirty-five literal ids plus four fields copied from R. No two literals here share a value,
     * so a lookup by value finds at most one field.
     */
    public static final class Id {
        public static final int idAction;
        public static final int idArray;
        public static final int idBinder;
        public static final int idCell;
        public static final int idCreate;
        public static final int idCustomAction;
        public static final int idDescribe;
        public static final int idDescription;
        public static final int idDescriptionAlt;
        public static final int idFooter;
        public static final int idGrid;
        public static final int idHeader;
        public static final int idIcon;
        public static final int idImage;
        public static final int idInterface;
        public static final int idItem;
        public static final int idList;
        public static final int idMediaItem;
        public static final int idMediaItemAlt;
        public static final int idMetadata;
        public static final int idPanel;
        public static final int idRead;
        public static final int idRemoteAction;
        public static final int idRow;
        public static final int idSearchResult;
        public static final int idStats;
        public static final int idStatsAlt;
        public static final int idSubtitle;
        public static final int idSummary;
        public static final int idText;
        public static final int idTitle;
        public static final int idTransact;
        public static final int idWrite;
        public static final int idWriteParcel;
        public static final int stateIndex;

        static {
            // Id.idTitle, idSubtitle, idIcon and idDescription share names with fields of the
            // lowercase id class, but they are different fields with independent values.
            idTitle = 2131362163;
            idSubtitle = 2131362245;
            stateIndex = 2131362506;
            idBinder = 2131362283;
            idStats = 2131362537;
            idStatsAlt = 2131362896;
            idInterface = 2131362277;
            idHeader = 2131362037;
            idFooter = 2131362522;
            idList = 2131362516;
            idGrid = 2131362816;
            idPanel = 2131362526;
            idRow = 2131362520;
            idCell = 2131362523;
            idImage = 2131362286;
            idText = 2131363032;
            idCreate = 2131363218;
            idDescribe = 2131362668;
            idArray = 2131363031;
            idAction = 2131362142;
            idTransact = 2131362325;
            idRead = 2131363012;
            idSummary = 2131362577;
            idWrite = 2131363245;
            idWriteParcel = 2131362632;
            idIcon = 2131363219;
            idCustomAction = 2131363239;
            idItem = 2131363230;
            idMediaItem = 2131363238;
            idMediaItemAlt = 2131363391;
            idSearchResult = 2131363330;
            idDescription = 2131363246;
            idDescriptionAlt = 2131363247;
            idMetadata = 2131363249;
            idRemoteAction = 2131363217;
        }
        /**
         * These initializers run after the static block above, in textual order. None of them
         * depends on it.
         */
        public static final int idButton = com.jaldara.at.R.id.id_button;
        public static final int idField = com.jaldara.at.R.id.id_field;
        public static final int idHint = com.jaldara.at.R.id.id_hint;
        public static final int idMessage = com.jaldara.at.R.id.id_message;
    }

    /**
     * Two literal values that are set the same way as Style.
     */
    public static final class Dimen {
        public static final int dimenA;
        public static final int dimenB;

        static {
            dimenA = 2131099871;
            dimenB = 2131099862;
        }
    }

    /**
     * Two literal values that are set the same way as Style.
     */
    public static final class Bool {
        public static final int boolA;
        public static final int boolB;

        static {
            boolA = 2131166310;
            boolB = 2131166313;
        }
    }

    /**
     * Every value here comes from R's layout class at the moment Layout initializes.
     */
    public static final class Layout {
        public static final int strHeader = com.jaldara.at.R.layout.password_header;
        public static final int strFooter = com.jaldara.at.R.layout.password_footer;
        public static final int strForm = com.jaldara.at.R.layout.password_form;
    }

    /**
     * Differs from Layout only in case. The two are distinct classes, so references must match the
     * case exactly.
     */
    public static final class layout {
        public static final int strRow = com.jaldara.at.R.layout.form_item_row;
    }

    /**
     * Values from R's id class. This class is separate from Id, whose fields with the same names
     * hold literals.
     */
    public static final class id {
        public static final int idBackground = com.jaldara.at.R.id.id_background;
        public static final int idDescription = com.jaldara.at.R.id.idDescription;
        public static final int idIcon = com.jaldara.at.R.id.idIcon;
        public static final int idListener = com.jaldara.at.R.id.id_listener;
        public static final int idOptions = com.jaldara.at.R.id.id_options;
        public static final int idSubtitle = com.jaldara.at.R.id.id_subtitle;
        public static final int idTitle = com.jaldara.at.R.id.id_title;
    }
}
