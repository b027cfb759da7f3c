/* Part of the GalleryFinal replacement: what a pick may do; only the multi-pick size is used. */
package cn.finalteam.galleryfinal;

public class FunctionConfig {
    private int maxSize = 1;

    public int getMaxSize() {
        return maxSize;
    }

    public static class Builder {
        private final FunctionConfig config = new FunctionConfig();

        public Builder setMutiSelectMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        /**
         * Ignored here, as is each flag below; GalleryFinal keeps them to switch its edit, crop,
         * camera and preview steps.
         */
        public Builder setEnableEdit(boolean enable) { return this; }
        public Builder setEnableCrop(boolean enable) { return this; }
        public Builder setEnableRotate(boolean enable) { return this; }
        public Builder setEnableCamera(boolean enable) { return this; }
        public Builder setCropSquare(boolean enable) { return this; }
        public Builder setRotateReplaceSource(boolean enable) { return this; }
        public Builder setCropReplaceSource(boolean enable) { return this; }
        public Builder setForceCrop(boolean enable) { return this; }
        public Builder setForceCropEdit(boolean enable) { return this; }
        public Builder setEnablePreview(boolean enable) { return this; }

        public FunctionConfig build() {
            return config;
        }
    }
}
