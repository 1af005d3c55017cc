// Stand-in for AndroidX emoji2's MetadataRepoLoaderCallback under another name.
package app.loader;

import app.binding.WebViewBinding;

public interface MetadataLoaderCallback {
    void onLoaded(WebViewBinding metadata);

    void onFailed(Throwable throwable);
}
