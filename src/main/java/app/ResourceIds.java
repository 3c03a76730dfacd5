package app;

public final class ResourceIds {

    public static final class id {
        public static final int firstId;
        public static final int secondId;

        static {
            // Assigned in a static block, so these are not compile-time constants and are read at
            // run time.
            firstId = 2131362926;
            secondId = 2131362628;
        }
        public static final int collapseId = com.jaldara.at.R.id.collapse_id;
        public static final int dateViewId = com.jaldara.at.R.id.date_view_id;
        public static final int dayViewId = com.jaldara.at.R.id.day_view_id;
        public static final int iconViewId = com.jaldara.at.R.id.icon_view_id;
        public static final int idThirtyFirst = com.jaldara.at.R.id.id_thirty_first;
        public static final int mapIconId = com.jaldara.at.R.id.map_icon_id;
        public static final int mondayRowId = com.jaldara.at.R.id.monday_row_id;
        public static final int progressBarId = com.jaldara.at.R.id.progress_bar_id;
        public static final int spinnerId = com.jaldara.at.R.id.spinner_id;
        public static final int stateId = com.jaldara.at.R.id.state_id;
        public static final int subtitleViewId = com.jaldara.at.R.id.subtitle_view_id;
        public static final int thursdayRowId = com.jaldara.at.R.id.thursday_row_id;
        public static final int timeViewId = com.jaldara.at.R.id.time_view_id;
        public static final int titleViewId = com.jaldara.at.R.id.title_view_id;
        public static final int tuesdayRowId = com.jaldara.at.R.id.tuesday_row_id;
        public static final int wednesdayRowId = com.jaldara.at.R.id.wednesday_row_id;
    }

    public static final class Id {
        public static final int button = com.jaldara.at.R.id.button;
        public static final int detailView = com.jaldara.at.R.id.detailView;
        public static final int firstButton = com.jaldara.at.R.id.first_button;
        public static final int mapView = com.jaldara.at.R.id.map_view;
        public static final int menu = com.jaldara.at.R.id.menu;
        public static final int menu_callbacks = com.jaldara.at.R.id.menu_callbacks;
        public static final int messageView = com.jaldara.at.R.id.messageView;
        public static final int root_button = com.jaldara.at.R.id.root_button;
        public static final int secondButton = com.jaldara.at.R.id.second_button;
        public static final int secondOptions = com.jaldara.at.R.id.secondOptions;
        public static final int single_button = com.jaldara.at.R.id.single_button;
        public static final int subtitleView = com.jaldara.at.R.id.subtitleView;
        public static final int thirdOptions = com.jaldara.at.R.id.thirdOptions;
        public static final int titleView = com.jaldara.at.R.id.titleView;
        public static final int valueView = com.jaldara.at.R.id.value_view;
    }

    public static final class IdRes {
        public static final int actionButton = com.jaldara.at.R.id.actionButton;
        public static final int bodyLayout = com.jaldara.at.R.id.bodyLayout;
        public static final int contentLayout = com.jaldara.at.R.id.contentLayout;
        public static final int controlCaption = com.jaldara.at.R.id.control_caption;
        public static final int controlData = com.jaldara.at.R.id.control_data;
        public static final int controlDuration = com.jaldara.at.R.id.control_duration;
        public static final int controlFilter = com.jaldara.at.R.id.control_filter;
        public static final int controlFooter = com.jaldara.at.R.id.control_footer;
        public static final int controlHint = com.jaldara.at.R.id.control_hint;
        public static final int controlLayout = com.jaldara.at.R.id.control_layout;
        public static final int controlNext = com.jaldara.at.R.id.control_next;
        public static final int controlPlay = com.jaldara.at.R.id.control_play;
        public static final int controlPosition = com.jaldara.at.R.id.control_position;
        public static final int controls = com.jaldara.at.R.id.controls;
        public static final int controlSubtitle = com.jaldara.at.R.id.control_subtitle;
        public static final int controlTime = com.jaldara.at.R.id.control_time;
        public static final int controlTitle = com.jaldara.at.R.id.control_title;
        public static final int coordinatorLayout = com.jaldara.at.R.id.coordinatorLayout;
        public static final int fifthId = com.jaldara.at.R.id.fifth_id;
        public static final int firstId = com.jaldara.at.R.id.firstId;
        public static final int firstImage = com.jaldara.at.R.id.firstImage;
        public static final int firstOption = com.jaldara.at.R.id.first_option;
        public static final int footerText = com.jaldara.at.R.id.footerText;
        public static final int fourthId = com.jaldara.at.R.id.fourth_id;
        public static final int frameLayout = com.jaldara.at.R.id.frame_layout;
        public static final int header = com.jaldara.at.R.id.header;
        public static final int imageView = com.jaldara.at.R.id.imageView;
        public static final int infoPanel = com.jaldara.at.R.id.info_panel;
        public static final int mapView = com.jaldara.at.R.id.map_view;
        public static final int navigationId = com.jaldara.at.R.id.navigation_id;
        public static final int options = com.jaldara.at.R.id.options;
        public static final int panelActionButton = com.jaldara.at.R.id.panel_action_button;
        public static final int panelContainer = com.jaldara.at.R.id.panel_container;
        public static final int panelDetail = com.jaldara.at.R.id.panel_detail;
        public static final int panelFooter = com.jaldara.at.R.id.panel_footer;
        public static final int panelIcon = com.jaldara.at.R.id.panel_icon;
        public static final int panelOptions = com.jaldara.at.R.id.panel_options;
        public static final int panelProgress = com.jaldara.at.R.id.panel_progress;
        public static final int panelSecondaryOptions = com.jaldara.at.R.id.panel_secondary_options;
        public static final int panelSubtitle = com.jaldara.at.R.id.panel_subtitle;
        public static final int panelThumbnail = com.jaldara.at.R.id.panel_thumbnail;
        public static final int panelTitle = com.jaldara.at.R.id.panel_title;
        public static final int parentId = com.jaldara.at.R.id.parent_id;
        public static final int secondId = com.jaldara.at.R.id.secondId;
        public static final int secondImage = com.jaldara.at.R.id.second_image;
        public static final int secondOption = com.jaldara.at.R.id.second_option;
        public static final int subtitleText = com.jaldara.at.R.id.subtitleText;
        public static final int thirdId = com.jaldara.at.R.id.third_id;
        public static final int thirdOption = com.jaldara.at.R.id.third_option;
        public static final int titleText = com.jaldara.at.R.id.titleText;
        public static final int toolbar = com.jaldara.at.R.id.toolbar;
        public static final int transitionId = com.jaldara.at.R.id.transitionId;
        public static final int viewId = com.jaldara.at.R.id.view_id;
    }

    public static final class StringKeys {
        public static final int itemCount = com.jaldara.at.R.string.item_count;
    }
}
