/* Part of the GalleryFinal replacement: the application context the picker starts from. */
package cn.finalteam.galleryfinal;

import android.content.Context;

public class CoreConfig {
    private Context context;

    public Context getContext() {
        return context;
    }

    public static class Builder {
        private final CoreConfig config = new CoreConfig();

        public Builder(Context context, ImageLoader imageLoader, ThemeConfig themeConfig) {
            config.context = context;
        }

        /**
         * Ignored here; GalleryFinal keeps this listener for its photo grid.
         */
        public Builder setPauseOnScrollListener(PauseOnScrollListener listener) {
            return this;
        }

        public Builder setFunctionConfig(FunctionConfig functionConfig) {
            return this;
        }

        public CoreConfig build() {
            return config;
        }
    }
}
