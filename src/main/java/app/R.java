package app;

public final class R {

    public static final class color {

        public static final int color_7f0600ce = 2131099854;
        public static final int color_7f0600e9 = 2131099881;
        public static final int color_7f0600db = 2131099867;
    }

    public static final class dimen {

        public static final int dimen_7f070061 = 2131165281;
        public static final int dimen_7f07006b = 2131165291;
        public static final int dimen_7f07006d = 2131165293;
        public static final int dimen_7f07006c = 2131165292;
    }

    public static final class drawable {

        public static final int drawable_7f08007e = 2131230846;
        public static final int drawable_7f08007f = 2131230847;
        public static final int drawable_7f08021b = 2131231259;
        public static final int drawable_7f08021c = 2131231260;
        public static final int drawable_7f080124 = 2131231012;
        public static final int drawable_7f08007d = 2131230845;
        public static final int drawable_7f08021a = 2131231258;
        public static final int drawable_7f0801fa = 2131231226;
        public static final int drawable_7f08011b = 2131231003;
        public static final int drawable_7f0801f9 = 2131231225;
    }

    public static final class id {

        public static final int id_7f0a0102 = 2131362050;
        public static final int id_7f0a00f0 = 2131362032;
        public static final int id_7f0a010f = 2131362063;
        public static final int id_7f0a0365 = 2131362661;
        public static final int id_7f0a02e9 = 2131362537;
        public static final int id_7f0a02d4 = 2131362516;
        public static final int id_7f0a02d9 = 2131362521;
        public static final int id_7f0a0367 = 2131362663;
        public static final int id_7f0a04fe = 2131363070;
        public static final int id_7f0a0612 = 2131363346;
        public static final int id_7f0a0520 = 2131363104;
        public static final int id_7f0a0514 = 2131363092;
        public static final int id_7f0a0366 = 2131362662;
        public static final int id_7f0a064f = 2131363407;
        public static final int id_7f0a0699 = 2131363481;
        public static final int id_7f0a06b1 = 2131363505;
        public static final int id_7f0a01c8 = 2131362248;
        public static final int id_7f0a01f0 = 2131362288;
        public static final int id_7f0a0651 = 2131363409;
        public static final int id_7f0a064b = 2131363403;
        public static final int id_7f0a02c8 = 2131362504;
        public static final int id_7f0a01c5 = 2131362245;
        public static final int id_7f0a00e0 = 2131362016;
        public static final int id_7f0a00f1 = 2131362033;
        public static final int id_7f0a01cb = 2131362251;
        public static final int id_7f0a010d = 2131362061;
        public static final int id_7f0a01cc = 2131362252;
        public static final int id_7f0a01c9 = 2131362249;
        public static final int id_7f0a01ca = 2131362250;
        public static final int id_7f0a01c7 = 2131362247;
        public static final int id_7f0a0111 = 2131362065;
        public static final int id_7f0a01f3 = 2131362291;
        public static final int id_7f0a02c7 = 2131362503;
        public static final int id_7f0a01f1 = 2131362289;
        public static final int id_7f0a01f2 = 2131362290;
        public static final int id_7f0a00f2 = 2131362034;
        public static final int id_7f0a010e = 2131362062;
        public static final int id_7f0a02cf = 2131362511;
        public static final int id_7f0a01ee = 2131362286;
        public static final int id_7f0a02de = 2131362526;
        public static final int id_7f0a01ef = 2131362287;
    }

    public static final class layout {

        public static final int layout_7f0d00aa = 2131558570;
        public static final int layout_7f0d0094 = 2131558548;
        public static final int layout_7f0d0196 = 2131558806;
        public static final int layout_7f0d0093 = 2131558547;
        public static final int layout_7f0d00ab = 2131558571;
        public static final int progressCard = com.jaldara.at.R.layout.progress_card;
    }

    public static final class string {

        public static final int string_7f13008e = 2131951758;
        public static final int string_7f130525 = 2131952933;
        public static final int string_7f13053e = 2131952958;
        public static final int string_7f13053f = 2131952959;
        public static final int string_7f130529 = 2131952937;
        public static final int string_7f13008b = 2131951755;
        public static final int string_7f13008d = 2131951757;
        public static final int string_7f130547 = 2131952967;
        public static final int string_7f13052c = 2131952940;
        public static final int string_7f130540 = 2131952960;
        public static final int string_7f130543 = 2131952963;
        public static final int string_7f130544 = 2131952964;
        public static final int string_7f13052a = 2131952938;
        public static final int string_7f130602 = 2131953154;
        public static final int string_7f130526 = 2131952934;
        public static final int string_7f130527 = 2131952935;
        public static final int string_7f130603 = 2131953155;
    }

    public static final class ids {
        public static final int imageId = com.jaldara.at.R.id.image_id;
        public static final int layoutId = com.jaldara.at.R.id.layout_id;
        public static final int progressId = com.jaldara.at.R.id.progressId;
        public static final int textId = com.jaldara.at.R.id.text_id;
        public static final int transitionId = com.jaldara.at.R.id.transitionId;
    }
}
