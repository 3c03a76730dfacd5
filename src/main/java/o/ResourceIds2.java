/*
 * Holds fixed integer ids in nested classes: single constants under color, Integer, id and bool,
 * and under styleable 48 int arrays plus 22 position constants. Every array keeps its ids in
 * strictly ascending order, so values below about 17 million always precede those above two
 * billion, and the ItemIndex constants are plain positions, not ids. The int constants are
 * compile-time constants, which Java copies into each class that reads them, so a changed value
 * reaches readers only once they are recompiled; the arrays are built when styleable is
 * initialized.
 */
package o;

public final class ResourceIds2 {
    /**
     * The values rise in declaration order, from 0x7f060040 to 0x7f0600cc, and no two are equal.
     */
    public static final class color {
        public static final int colorOne = 0x7f060040;
        public static final int colorTwo = 0x7f0600c6;
        public static final int colorBackground = 0x7f0600ca;
        public static final int colorThree = 0x7f0600cc;
    }

    /**
     * Inside ResourceIds2 this nested class hides java.lang.Integer, so any code in this file
     * needing the boxed type or its static methods must write java.lang.Integer in full.
     */
    public static final class Integer {
        public static final int integerOne = 0x7f0d0179;
        public static final int integerTwo = 0x7f0d017a;
    }

    /**
     * These four are listed out of numeric order, 0x7f0a0634 before 0x7f0a0197; as separate
     * compile-time constants their declaration order has no effect, unlike positions inside the
     * styleable arrays.
     */
    public static final class id {
        public static final int idFirst = 0x7f0a0634;
        public static final int idSecond = 0x7f0a04d2;
        public static final int idThird = 0x7f0a0599;
        public static final int idFourth = 0x7f0a0197;
    }

    /**
     * ItemIndexN names position N in an array, so inserting an id anywhere but the end shifts
     * every later position and an index that pointed at one id would then read its neighbour; new
     * ids must also keep the ascending order.
     */
    public static final class styleable {
        /**
         * ArrayAttrs0 has 29 entries; ArrayAttrs4 repeats five of its six ids at other positions,
         * so 2130969916 is position 28 here but 5 there, and an index is only meaningful against
         * its own array.
         */
        public static final int[] ArrayAttrs0 = {2130968666, 2130968673, 2130968674, 2130968959, 2130968960,
                2130968961, 2130968962, 2130968963, 2130968964, 2130969003, 2130969028, 2130969029, 2130969082,
                2130969209, 2130969217, 2130969223, 2130969224, 2130969228, 2130969249, 2130969272, 2130969416,
                2130969570, 2130969626, 2130969633, 2130969634, 2130969760, 2130969764, 2130969901, 2130969916};
        /**
         * A single-entry array; its one id is also the first entry of ArrayAttrs30, so ItemIndex0
         * reads the same id in both.
         */
        public static final int[] ArrayAttrs1 = {16842931};
        public static final int[] ArrayAttrs2 = {16843071};
        /**
         * Empty, like ArrayAttrs10, so reading any position, even ItemIndex0, throws
         * ArrayIndexOutOfBoundsException.
         */
        public static final int[] ArrayAttrs3 = {};
        public static final int[] ArrayAttrs4 = {2130968666, 2130968673, 2130968860, 2130969209, 2130969764, 2130969916};
        public static final int[] ArrayAttrs5 = {2130969112, 2130969255};
        public static final int[] ArrayAttrs6 = {16842994, 2130968747, 2130968750, 2130969404, 2130969405, 2130969565,
                2130969703, 2130969711};
        /**
         * Holds the same six ids in the same order as ArrayAttrs40, yet the two are separate
         * objects: == compares false while Arrays.equals compares true.
         */
        public static final int[] ArrayAttrs7 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        /**
         * 16843161, the second id here, is the first of ArrayAttrs9 and the only one of
         * ArrayAttrs41, so its position changes from 1 to 0 between these arrays.
         */
        public static final int[] ArrayAttrs8 = {16842960, 16843161};
        public static final int[] ArrayAttrs9 = {16843161, 16843849, 16843850, 16843851};
        public static final int[] ArrayAttrs10 = {};
        public static final int[] ArrayAttrs11 = {16843033, 2130969729, 2130969898, 2130969899};
        public static final int[] ArrayAttrs12 = {16843074, 2130969892, 2130969893, 2130969894};
        public static final int[] ArrayAttrs13 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        /**
         * 22 entries, so ItemIndex21 reaches its last id, 2130969863, which ArrayAttrs43 holds at
         * position 15 instead.
         */
        public static final int[] ArrayAttrs14 = {16842804, 2130968660, 2130968661, 2130968662, 2130968663, 2130968664,
                2130969063, 2130969064, 2130969065, 2130969066, 2130969068, 2130969069, 2130969070, 2130969071,
                2130969086, 2130969146, 2130969184, 2130969193, 2130969300, 2130969394, 2130969808, 2130969863};
        /**
         * 127 entries, the longest array here: two ids below 17 million, then 125 above two
         * billion, with runs such as 2130968579 through 2130968591 stored consecutively.
         */
        public static final int[] ArrayAttrs15 = {16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
                2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591,
                2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
                2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
                2130968609, 2130968610, 2130968611, 2130968615, 2130968618, 2130968619, 2130968620, 2130968621,
                2130968658, 2130968715, 2130968739, 2130968740, 2130968741, 2130968742, 2130968743, 2130968752,
                2130968753, 2130968791, 2130968805, 2130968873, 2130968874, 2130968875, 2130968877, 2130968878,
                2130968879, 2130968880, 2130968905, 2130968907, 2130968929, 2130968974, 2130969025, 2130969026,
                2130969027, 2130969034, 2130969039, 2130969075, 2130969076, 2130969079, 2130969080, 2130969081,
                2130969223, 2130969242, 2130969400, 2130969401, 2130969402, 2130969403, 2130969406, 2130969407,
                2130969408, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969598,
                2130969599, 2130969600, 2130969625, 2130969627, 2130969641, 2130969643, 2130969644, 2130969645,
                2130969670, 2130969671, 2130969672, 2130969673, 2130969721, 2130969722, 2130969772, 2130969831,
                2130969833, 2130969834, 2130969835, 2130969837, 2130969838, 2130969839, 2130969840, 2130969851,
                2130969852, 2130969923, 2130969924, 2130969927, 2130969928, 2130969985, 2130969999, 2130970000,
                2130970001, 2130970002, 2130970003, 2130970004, 2130970005, 2130970006, 2130970007, 2130970008};
        /**
         * Another 22-entry array; ItemIndex21 is its last position, holding 2130969968.
         */
        public static final int[] ArrayAttrs16 = {16842766, 16842901, 16842930, 16842996, 16842997, 2130968710, 2130968714,
                2130968792, 2130968793, 2130968804, 2130969082, 2130969676, 2130969677, 2130969869, 2130969870,
                2130969871, 2130969919, 2130969920, 2130969921, 2130969966, 2130969967, 2130969968};
        public static final int[] ArrayAttrs17 = {2130968624};
        public static final int[] ArrayAttrs18 = {2130969640, 2130969690};
        public static final int[] ArrayAttrs19 = {16843016, 2130968788, 2130968789, 2130968790};
        public static final int[] ArrayAttrs20 = {16843173, 16843551, 16844359, 2130968625, 2130969296};
        public static final int[] ArrayAttrs21 = {16843015, 2130968744, 2130968755, 2130968756};
        public static final int[] ArrayAttrs22 = {2130968654, 2130968655, 2130968692, 2130968872, 2130969067,
                2130969201, 2130969720, 2130969877};
        public static final int[] ArrayAttrs23 = {2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190,
                2130969191};
        public static final int[] ArrayAttrs24 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969183, 2130969192,
                2130969193, 2130969194, 2130969956};
        /**
         * ArrayAttrs26 drops the middle id of this array, so 16842961 sits at position 2 here and
         * position 1 there.
         */
        public static final int[] ArrayAttrs25 = {16842755, 16842960, 16842961};
        public static final int[] ArrayAttrs26 = {16842755, 16842961};
        public static final int[] ArrayAttrs27 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] ArrayAttrs28 = {16843173, 16844052};
        public static final int[] ArrayAttrs29 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969029, 2130969037,
                2130969490, 2130969698};
        public static final int[] ArrayAttrs30 = {16842931, 16842996, 16842997, 16843137};
        public static final int[] ArrayAttrs31 = {16843436, 16843437};
        public static final int[] ArrayAttrs32 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        public static final int[] ArrayAttrs33 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230,
                16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612,
                2130968614, 2130968626, 2130968958, 2130969234, 2130969235, 2130969578, 2130969693, 2130969930};
        public static final int[] ArrayAttrs34 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056,
                16843057, 2130969631, 2130969754};
        public static final int[] ArrayAttrs35 = {16843126, 16843465, 2130969588};
        public static final int[] ArrayAttrs36 = {2130969740};
        public static final int[] ArrayAttrs37 = {2130969590, 2130969596};
        public static final int[] ArrayAttrs38 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364,
                2130968631, 2130968632, 2130968659, 2130968853, 2130968948, 2130969017, 2130969203, 2130969208,
                2130969216, 2130969236, 2130969307, 2130969638, 2130969639, 2130969667, 2130969668, 2130969669,
                2130969759, 2130969768, 2130969977, 2130969991};
        public static final int[] ArrayAttrs39 = {16842930, 16843126, 16843131, 16843362, 2130969145, 2130969258, 2130969626,
                2130969699};
        public static final int[] ArrayAttrs40 = {16843036, 16843156, 16843157, 16843158, 16843532,
                16843533};
        public static final int[] ArrayAttrs41 = {16843161};
        public static final int[] ArrayAttrs42 = {16843044, 16843045, 16843074, 2130969702, 2130969723, 2130969770,
                2130969771, 2130969773, 2130969886, 2130969887, 2130969888, 2130969935, 2130969945, 2130969946};
        /**
         * 16 entries, so valid positions stop at ItemIndex15; its last four ids also appear in
         * ArrayAttrs14.
         */
        public static final int[] ArrayAttrs43 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907,
                16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969184, 2130969193, 2130969808,
                2130969863};
        /**
         * With 30 entries, the longest after ArrayAttrs15, every ItemIndex constant falls inside
         * this array.
         */
        public static final int[] ArrayAttrs44 = {16842927, 16843072, 2130968745, 2130968861, 2130968862, 2130968959,
                2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130969416, 2130969418, 2130969480,
                2130969491, 2130969567, 2130969568, 2130969626, 2130969760, 2130969762, 2130969763, 2130969901,
                2130969906, 2130969907, 2130969908, 2130969909, 2130969910, 2130969911, 2130969913, 2130969914};
        public static final int[] ArrayAttrs45 = {16842752, 16842970, 2130969592, 2130969595, 2130969876};
        public static final int[] ArrayAttrs46 = {16842964, 2130968675, 2130968676};
        public static final int[] ArrayAttrs47 = {16842960, 16842994, 16842995};

        /**
         * Each ItemIndexN equals N; since N runs to 21, ItemIndex21 fits only the seven arrays
         * with at least 22 entries: ArrayAttrs0, 14, 15, 16, 33, 38 and 44.
         */
        public static final int ItemIndex0 = 0;
        public static final int ItemIndex1 = 1;
        public static final int ItemIndex2 = 2;
        public static final int ItemIndex3 = 3;
        public static final int ItemIndex4 = 4;
        public static final int ItemIndex5 = 5;
        public static final int ItemIndex6 = 6;
        public static final int ItemIndex7 = 7;
        public static final int ItemIndex8 = 8;
        public static final int ItemIndex9 = 9;
        public static final int ItemIndex10 = 10;
        public static final int ItemIndex11 = 11;
        public static final int ItemIndex12 = 12;
        public static final int ItemIndex13 = 13;
        public static final int ItemIndex14 = 14;
        public static final int ItemIndex15 = 15;
        public static final int ItemIndex16 = 16;
        public static final int ItemIndex17 = 17;
        public static final int ItemIndex18 = 18;
        public static final int ItemIndex19 = 19;
        public static final int ItemIndex20 = 20;
        public static final int ItemIndex21 = 21;
    }

    /**
     * Holds one id; bool is usable as a class name because only the lowercase keyword boolean is
     * reserved.
     */
    public static final class bool {
        public static final int value = 0x7f050007;
    }
}
