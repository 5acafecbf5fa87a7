/*
 * Holds the home page's design as Gson parses it, with one nested object per part, each carrying a
 * visibility flag and its own style strings. Colours, fonts and font sizes stay as the strings
 * that were sent, so parsing them and choosing fallbacks happen wherever the page is drawn. Field
 * names and JSON keys differ in places: @SerializedName maps keys such as app_btn_1, while
 * app_center_text and the nested classes' fields match keys by their own names. All four buttons
 * share one Button class, so each carries every field, and any key the JSON leaves out stays null.
 */
package com.mitador.weddingapp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The home page's design: background, centre image and text, header, buttons 1-3 and the action
 * button.
 */
public class HomePageModel {
    /**
     * Key app_background maps here, and a missing key leaves the getter returning null.
     */
    @SerializedName("app_background")
    private Background appBackgroundModel;
    @SerializedName("app_center_img")
    private CenterImage appCenterImgModel;
    private CenterText app_center_text;
    @SerializedName("header")
    private Header headerModel;
    /**
     * The keys app_btn_1 to app_btn_3 and app_action_btn each map to their own Button, and a
     * missing key leaves that getter null.
     */
    @SerializedName("app_btn_1")
    private Button appBtn1Model;
    @SerializedName("app_btn_2")
    private Button appBtn2Model;
    @SerializedName("app_btn_3")
    private Button appBtn3Model;
    @SerializedName("app_action_btn")
    private Button appActionBtnModel;

    public Background getAppBackgroundModel() {
        return appBackgroundModel;
    }

    public CenterImage getAppCenterImgModel() {
        return appCenterImgModel;
    }

    public CenterText getApp_center_text() {
        return app_center_text;
    }

    public Header getHeaderModel() {
        return headerModel;
    }

    public Button getAppBtn1Model() {
        return appBtn1Model;
    }

    public Button getAppBtn2Model() {
        return appBtn2Model;
    }

    public Button getAppBtn3Model() {
        return appBtn3Model;
    }

    public Button getAppActionBtnModel() {
        return appActionBtnModel;
    }

    /**
     * The page background, made of a colour string, an image URL and a flag for whether the image
     * shows.
     */
    public static class Background {
        private String color;
        private String img;
        /**
         * It is false when the JSON omits it, because Gson leaves the primitive at its default.
         */
        private boolean img_visibility;

        public String getColor() {
            return color;
        }

        public String getImg() {
            return img;
        }

        public boolean isImgVisibility() {
            return img_visibility;
        }
    }

    public static class CenterImage {
        private boolean visibility;
        private String url;
        private String position;

        public boolean isVisibility() {
            return visibility;
        }

        public String getUrl() {
            return url;
        }

        public String getPosition() {
            return position;
        }
    }

    /**
     * Its snake_case fields match the JSON keys by name, and the getters keep those names.
     */
    public static class CenterText {
        private boolean visibility;
        private String center_text;
        private String center_text_color;
        private String center_text_fonts;
        /**
         * Kept exactly as sent and never parsed into a number here.
         */
        private String center_text_font_size;
        private String position;

        public boolean isVisibility() {
            return visibility;
        }

        public String getCenter_text() {
            return center_text;
        }

        public String getCenter_text_color() {
            return center_text_color;
        }

        public String getCenter_text_fonts() {
            return center_text_fonts;
        }

        public String getCenter_text_font_size() {
            return center_text_font_size;
        }

        public String getPosition() {
            return position;
        }
    }

    /**
     * The getters are named differently from the fields, and it is the fields that match the JSON
     * keys text, text_color, fonts and font_size.
     */
    public static class Header {
        private boolean visibility;
        private String text;
        private String text_color;
        private String fonts;
        private String font_size;

        public boolean isVisibility() {
            return visibility;
        }

        public String getHeaderText() {
            return text;
        }

        public String getHeaderTextColor() {
            return text_color;
        }

        public String getHeaderTextFonts() {
            return fonts;
        }

        public String getHeaderTextFontSize() {
            return font_size;
        }
    }

    /**
     * A home button. Button 1 calls phone, button 2 opens link, button 3 shares link; buttondata
     * holds the chooser's choices. The action button has a type (sidebar, URL or back_button).
     */
    public static class Button {
        private boolean visibility;
        private String text;
        private String color;
        private String bgcolor;
        private String fonts;
        private String font_size;
        private String phone;
        private String link;
        /**
         * Gson leaves this null, not empty, when the key is absent.
         */
        private List<AppButtonDataModel> buttondata;
        private String type;
        private String sidebar;
        private String url;

        public boolean isVisibility() {
            return visibility;
        }

        public String getText() {
            return text;
        }

        public String getColor() {
            return color;
        }

        public String getBgcolor() {
            return bgcolor;
        }

        public String getFonts() {
            return fonts;
        }

        /**
         * The getter's name differs from the field font_size, which is the name that matches the
         * JSON key.
         */
        public String getFontSize() {
            return font_size;
        }

        public String getPhone() {
            return phone;
        }

        public String getLink() {
            return link;
        }

        public List<AppButtonDataModel> getButtondata() {
            return buttondata;
        }

        public String getType() {
            return type;
        }

        public String getSidebar() {
            return sidebar;
        }

        public String getUrl() {
            return url;
        }
    }
}
