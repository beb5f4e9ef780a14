/*
 * Abstract binding for a video product view. It keeps two image views, a Group, a play icon, a
 * media3 PlayerView and a title text view, each stored once in a final field from the values a
 * subclass passes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class VideoProductBinding extends ViewDataBinding {

    public final AppCompatImageView image;
    public final Group group;
    public final AppCompatImageView thumbnail;
    public final ImageView playIcon;
    public final PlayerView playerView;
    public final MaterialTextView titleText;

    public VideoProductBinding(Object bindingComponent, View root, AppCompatImageView image, Group group, AppCompatImageView thumbnail, ImageView playIcon, PlayerView playerView, MaterialTextView titleText) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.image = image;
        this.group = group;
        this.thumbnail = thumbnail;
        this.playIcon = playIcon;
        this.playerView = playerView;
        this.titleText = titleText;
    }
}
