// Stand-in for androidx emoji2-bundled (not served): an EmojiCompat config that loads the emoji
// font NotoColorEmojiCompat.ttf from the app's assets; without that asset the load reports
// failure and text is shown as it is.
package androidx.emoji2.bundled;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

public class BundledEmojiCompatConfig extends EmojiCompat.Config {
    private static final String FONT_NAME = "NotoColorEmojiCompat.ttf";

    public BundledEmojiCompatConfig(Context context) {
        super(new AssetLoader(context.getApplicationContext()));
    }

    private static final class AssetLoader implements EmojiCompat.MetadataRepoLoader {
        private final Context context;

        AssetLoader(Context context) {
            this.context = context;
        }

        @Override
        public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
            new Thread(() -> {
                try {
                    AssetManager assets = context.getAssets();
                    callback.onLoaded(MetadataRepo.create(assets, FONT_NAME));
                } catch (Throwable t) {
                    callback.onFailed(t);
                }
            }, "EmojiCompatInitializer").start();
        }
    }
}
