package o;

public final class R {
    public static final class DrawableIds {
        public static final int drawableId1 = 2131952540;
        public static final int drawableId2 = 2131952545;
        public static final int drawableId3 = 2131952585;
        public static final int drawableId4 = 2131952669;
        public static final int drawableId5 = 2131952668;
        public static final int drawableId6 = 2131952664;
        public static final int drawableId7 = 2131952670;
        public static final int drawableId8 = 2131952684;
        public static final int drawableId9 = 2131952672;
        public static final int drawableId10 = 2131952741;
        public static final int drawableId11 = 2131952677;
        public static final int drawableId12 = 2131952673;
        public static final int drawableId13 = 2131952698;
        public static final int drawableId14 = 2131952729;
        public static final int drawableId15 = 2131952728;
        public static final int drawableId16 = 2131952742;
        public static final int drawableId17 = 2131952744;
        public static final int drawableId18 = 2131952745;
        public static final int drawableId19 = 2131952747;
        public static final int drawableId20 = 2131952746;
        public static final int drawableId21 = 2131952643;
        public static final int drawableId22 = 2131952650;
        public static final int drawableId23 = 2131952905;
        public static final int drawableId24 = 2131952749;
        public static final int drawableId25 = 2131952885;
        public static final int drawableId26 = 2131952748;
        public static final int drawableId27 = 2131952886;
        public static final int drawableId28 = 2131952700;
        public static final int drawableId29 = 2131952716;
        public static final int drawableId30 = 2131952659;
        public static final int drawableId31 = 2131953440;
        public static final int drawableId32 = 2131952609;
        public static final int drawableId33 = 2131952534;
        public static final int drawableId34 = 2131952558;
        public static final int drawableId35 = 2131952638;
        public static final int drawableId36 = 2131952612;
        public static final int drawableId37 = 2131952649;
        public static final int drawableId38 = 2131952618;
        public static final int drawableId39 = 2131952626;
        public static final int drawableId40 = 2131952640;
        public static final int drawableId41 = 2131952617;
        public static final int drawableId42 = 2131952655;
        public static final int drawableId43 = 2131952656;
        public static final int drawableId44 = 2131952647;
        public static final int drawableId45 = 2131952967;
        public static final int drawableId46 = 2131952662;
        public static final int drawableId47 = 2131952547;
        public static final int drawableId48 = 2131952616;
        public static final int drawableId49 = 2131952663;
        public static final int drawableId50 = 2131952654;
        public static final int drawableId51 = 2131952665;
        public static final int drawableId52 = 2131952648;
    }

    public static final class Integers {
        public static final int integerId1 = 2131231023;
        public static final int integerId2 = 2131231011;
        public static final int integerId3 = 2131231022;
        public static final int integerId4 = 2131230987;
        public static final int integerId5 = 2131230961;
    }

    public static final class Layouts {
        public static final int layoutId1 = 2131166418;
        public static final int layoutId2 = 2131165414;
        public static final int layoutId3 = 2131166414;
        public static final int layoutId4 = 2131165449;
        public static final int layoutId5 = 2131166408;
    }

    public static final class ViewIds {
        public static final int viewId1 = 2131099788;
        public static final int viewId2 = 2131099693;
        public static final int viewId3 = 2131099869;
        public static final int viewId4 = 2131100891;
        public static final int viewId5 = 2131099791;
        public static final int viewId6 = 2131099789;
        public static final int viewId7 = 2131099868;
        public static final int viewId8 = 2131100977;
        public static final int viewId9 = 2131100988;
        public static final int viewId10 = 2131100892;
        public static final int viewId11 = 2131099790;
        public static final int viewId12 = 2131099859;
    }

    public static final class StyleIds {
        public static final int styleId1 = 2132017910;
        public static final int styleId2 = 2132017909;
    }

    public static final class MenuIds {
        public static final int menuId1 = 2131361913;
        public static final int menuId2 = 2131361911;
        public static final int menuId3 = 2131362014;
        public static final int menuId4 = 2131362893;
        public static final int menuId5 = 2131362939;
        public static final int menuId6 = 2131362955;
        public static final int menuId7 = 2131362894;
        public static final int menuId8 = 2131362960;
        public static final int menuId9 = 2131362957;
        public static final int menuId10 = 2131362961;
        public static final int menuId11 = 2131362958;
        public static final int menuId12 = 2131362959;
        public static final int menuId13 = 2131362956;
        public static final int menuId14 = 2131362964;
        public static final int menuId15 = 2131362967;
        public static final int menuId16 = 2131362971;
        public static final int menuId17 = 2131362973;
        public static final int menuId18 = 2131362969;
        public static final int menuId19 = 2131362968;
        public static final int menuId20 = 2131362972;
        public static final int menuId21 = 2131362281;
        public static final int menuId22 = 2131362370;
        public static final int menuId23 = 2131362976;
        public static final int menuId24 = 2131362975;
        public static final int menuId25 = 2131362974;
        public static final int menuId26 = 2131362977;
        public static final int menuId27 = 2131362979;
        public static final int menuId28 = 2131362980;
        public static final int menuId29 = 2131362962;
        public static final int menuId30 = 2131362963;
        public static final int menuId31 = 2131362742;
        public static final int menuId32 = 2131362983;
        public static final int menuId33 = 2131363037;
        public static final int menuId34 = 2131363047;
        public static final int menuId35 = 2131363050;
        public static final int menuId36 = 2131363048;
        public static final int menuId37 = 2131363049;
        public static final int menuId38 = 2131363051;
        public static final int menuId39 = 2131363056;
        public static final int menuId40 = 2131363053;
        public static final int menuId41 = 2131363052;
        public static final int menuId42 = 2131362035;
        public static final int menuId43 = 2131361924;
        public static final int menuId44 = 2131361925;
        public static final int menuId45 = 2131362310;
        public static final int menuId46 = 2131361976;
        public static final int menuId47 = 2131362625;
        public static final int menuId48 = 2131362208;
        public static final int menuId49 = 2131362163;
        public static final int menuId50 = 2131362321;
        public static final int menuId51 = 2131361986;
        public static final int menuId52 = 2131362835;
        public static final int menuId53 = 2131362888;
        public static final int menuId54 = 2131363045;
        public static final int menuId55 = 2131362371;
        public static final int menuId56 = 2131363055;
        public static final int menuId57 = 2131363054;
        public static final int menuId58 = 2131363057;
        public static final int menuId59 = 2131363059;
        public static final int menuId60 = 2131363063;
        public static final int menuId61 = 2131363062;
        public static final int menuId62 = 2131363061;
        public static final int menuId63 = 2131363066;
        public static final int menuId64 = 2131363067;
        public static final int menuId65 = 2131363064;
        public static final int menuId66 = 2131363044;
        public static final int menuId67 = 2131363065;
        public static final int menuId68 = 2131363071;
        public static final int menuId69 = 2131363081;
        public static final int menuId70 = 2131363227;
        public static final int menuId71 = 2131362886;
        public static final int menuId72 = 2131363072;
        public static final int menuId73 = 2131363226;
        public static final int menuId74 = 2131363074;
        public static final int menuId75 = 2131363341;
        public static final int menuId76 = 2131363342;
        public static final int menuId77 = 2131361975;
        public static final int menuId78 = 2131363286;
        public static final int menuId79 = 2131363329;
        public static final int menuId80 = 2131363340;
        public static final int menuId81 = 2131363393;
        public static final int menuId82 = 2131363345;
        public static final int menuId83 = 2131363344;
        public static final int menuId84 = 2131363391;
        public static final int menuId85 = 2131363343;
        public static final int menuId86 = 2131363403;
        public static final int menuId87 = 2131362004;
        public static final int menuId88 = 2131363415;
        public static final int menuId89 = 2131363469;
        public static final int menuId90 = 2131362836;
        public static final int menuId91 = 2131363470;
        public static final int menuId92 = 2131362541;
        public static final int menuId93 = 2131362892;
        public static final int menuId94 = 2131362372;
    }

    public static final class DimenIds {
        public static final int dimenId1 = 2131689478;
    }

    public static final class ColorIds {
        public static final int colorId1 = 2131558452;
        public static final int colorId2 = 2131558604;
        public static final int colorId3 = 2131558627;
        public static final int colorId4 = 2131558631;
        public static final int colorId5 = 2131558634;
        public static final int colorId6 = 2131558607;
        public static final int colorId7 = 2131558564;
        public static final int colorId8 = 2131558605;
        public static final int colorId9 = 2131558630;
        public static final int colorId10 = 2131558625;
        public static final int colorId11 = 2131558637;
        public static final int colorId12 = 2131558633;
        public static final int colorId13 = 2131558628;
        public static final int colorId14 = 2131558632;
        public static final int colorId15 = 2131558626;
        public static final int colorId16 = 2131558808;
        public static final int colorId17 = 2131558636;
        public static final int colorId18 = 2131558602;
        public static final int colorId19 = 2131558608;
        public static final int colorId20 = 2131558807;
        public static final int colorId21 = 2131558635;
        public static final int colorId22 = 2131558744;
    }

    public static final class styleable {
        public static final int alpha = 1;

        public static final int customActionIndex = 0;
        public static final int mediaItemIndex = 0;
        public static final int statsIndex = 8;
        public static final int stats1Index = 0;
        public static final int binderIndex = 1;
        public static final int cornerRadius = 4;
        public static final int describeIndex = 1;
        public static final int fontFamily = 2;
        public static final int fontWeight = 2;
        public static final int newArrayIndex = 1;
        public static final int readIndex = 3;
        public static final int strokeWidth = 6;
        public static final int textAppearance = 7;
        public static final int tintColor = 3;
        public static final int tintMode = 5;
        public static final int toStringIndex = 3;
        public static final int transactIndex = 0;
        public static final int writeIndex = 2;

        public static final int[] attrIds = {16842755, 16843245, 2130968653, 2130969576};
        public static final int[] backgroundAttrs = {16843173, 16844052};
        public static final int[] dimenAttrs = {2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191};
        public static final int[] idAttrs = {2130969732};
        public static final int[] layoutAttrs = {16843173, 16843551, 16844359, 2130968625, 2130969296};
        public static final int[] marginAttrs = {16844014, 2130968578, 2130969506, 2130969975};
        public static final int[] paddingAttrs = {16842960, 2130969024, 2130969099, 2130969111, 2130969306, 2130969619, 2130969620, 2130969621, 2130969622};
        public static final int[] sizeAttrs = {16842753, 16842960};
        public static final int[] textAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969183, 2130969192, 2130969193, 2130969194, 2130969956};
        public static final int[] viewAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    }
}
