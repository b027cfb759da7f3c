/* Part of the GalleryFinal replacement: the picker's colours, accepted and unused (the system picker draws itself). */
package cn.finalteam.galleryfinal;

public class ThemeConfig {
    public static class Builder {
        public Builder setTitleBarBgColor(int color) { return this; }
        public Builder setTitleBarTextColor(int color) { return this; }
        public Builder setTitleBarIconColor(int color) { return this; }
        public Builder setFabNornalColor(int color) { return this; }
        public Builder setFabPressedColor(int color) { return this; }
        public Builder setCheckNornalColor(int color) { return this; }
        public Builder setCheckSelectedColor(int color) { return this; }

        public ThemeConfig build() {
            return new ThemeConfig();
        }
    }
}
