/*
 * Binds a list of addon entries into rows showing a title and a Picasso-loaded image, and opens
 * the addon detail activity with the row's position when a row is tapped. Taps are counted in
 * AdHelper.clickCount, which the shader list also uses, so the count carries across both screens.
 * When the count has reached the limit, a tap first tries an IronSource interstitial, then an
 * Appodeal one. The activity starts once the ad closes or fails, or at once if neither network has
 * an ad ready.
 */
package synoria.bizzare_addon.synoria_bizzare_mcpe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AddonListAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * This field is static, so constructing a new adapter replaces the list for every instance,
     * and both getItemCount and onBindViewHolder read it.
     */
    public static List<AddonItem> items;

    /**
     * The context is later used both to build intents and, cast to Activity, to show Appodeal ads,
     * so it must be an Activity for the ad path to work.
     */
    public AddonListAdapter(List<AddonItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without being attached, because RecyclerView attaches it itself.
        return new AddonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bizarrelistadons, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only AddonViewHolder rows are bound; any other holder is left as it is.
        if (holder instanceof AddonViewHolder) {
            AddonItem item = items.get(position);
            AddonViewHolder viewHolder = (AddonViewHolder) holder;
            viewHolder.title.setText(item.getTitle());
            Picasso.get().load(item.getImageUrl()).into(viewHolder.image);
            viewHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Intent intent = new Intent(context, DarkAgeAddonLast.class);
                    // The position is captured when the row is bound, so the extra carries the
                    // index the row had at binding time.
                    intent.putExtra("position", position);
                    // The test is equality: the count rises only in the else branch and is reset
                    // here, so it stays at or below clickLimit while that limit is unchanged.
                    if (AdHelper.clickCount == AdHelper.clickLimit) {
                        // The reset comes before either network is tried, so a tap with no ad
                        // ready still starts a new three-tap cycle.
                        AdHelper.clickCount = 0;
                        if (IronSource.isInterstitialReady()) {
                            IronSource.showInterstitial();
                            // Both the show-failed and the closed events start the intent, so the
                            // detail screen opens whether or not the ad displayed.
                            IronSource.setInterstitialListener(new InterstitialListener() {

                                @Override
                                public void onInterstitialAdShowFailed(IronSourceError error) {
                                    context.startActivity(intent);
                                }

                                @Override
                                public void onInterstitialAdClosed() {
                                    context.startActivity(intent);
                                }

                                @Override
                                public void onInterstitialAdReady() {

                                }

                                @Override
                                public void onInterstitialAdLoadFailed(IronSourceError error) {

                                }

                                @Override
                                public void onInterstitialAdOpened() {

                                }

                                @Override
                                public void onInterstitialAdShowSucceeded() {

                                }

                                @Override
                                public void onInterstitialAdClicked() {

                                }
                            });
                        } else {
                            // This Appodeal path is the fallback, used only when IronSource
                            // reports no interstitial ready.
                            if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {
                                Appodeal.show((Activity) context, Appodeal.INTERSTITIAL);
                                Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
                                    @Override
                                    public void onInterstitialLoaded(boolean isPrecache) {

                                    }

                                    @Override
                                    public void onInterstitialFailedToLoad() {
                                        // The callbacks are cleared before navigating, so this
                                        // listener, which holds this tap's intent, does not fire
                                        // again for later interstitial events.
                                        Appodeal.setInterstitialCallbacks(null);
                                        context.startActivity(intent);
                                    }

                                    @Override
                                    public void onInterstitialShown() {

                                    }

                                    @Override
                                    public void onInterstitialShowFailed() {
                                        Appodeal.setInterstitialCallbacks(null);
                                        context.startActivity(intent);
                                    }

                                    @Override
                                    public void onInterstitialClicked() {

                                    }

                                    @Override
                                    public void onInterstitialClosed() {
                                        Appodeal.setInterstitialCallbacks(null);
                                        context.startActivity(intent);
                                    }

                                    @Override
                                    public void onInterstitialExpired() {

                                    }
                                });
                            } else context.startActivity(intent);
                        }
                    } else {
                        // Below the limit the activity opens at once and the tap is counted; for
                        // example, counts 0 and 1 become 1 and 2.
                        context.startActivity(intent);
                        AdHelper.clickCount++;
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the row's title, image and clickable container, looked up once per inflated row, so
     * binding does not search the layout each time.
     */
    public class AddonViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView image;
        public LinearLayout container;

        public AddonViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.username);
            image = view.findViewById(R.id.imageView);
            container = view.findViewById(R.id.linearLayout);
        }
    }
}
