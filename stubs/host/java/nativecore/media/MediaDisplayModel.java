package nativecore.media;

import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelObserverIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewColor;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewController;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;
import com.garmin.android.apps.virb.medialibrary.viewmodel.VirbIconButton;
import com.garmin.android.apps.virb.medialibrary.viewmodel.VirbTextButton;

import java.io.File;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import nativecore.camera.StandInCamera;

/**
 * Part of the stand-in for the native media display view model: the state its parts share (the
 * active views, the display observers and the camera stand-in's media files) and the parts
 * themselves, one per group of screens. ShadowMediaDisplayViewModel forwards each native to them.
 */
public final class MediaDisplayModel {
    /** Degrees the 360 view turns for a drag across the whole view (its horizontal field of view). */
    private static final float FIELD_OF_VIEW = 90f;
    /** The media display created last and not closed: the one whose 360 view the touches turn. */
    public static MediaDisplayModel open;

    public final EnumSet<ViewController> active = EnumSet.of(ViewController.MEDIALIBRARYVIEW);
    public final List<MediaDisplayViewModelObserverIntf> displayObservers = new ArrayList<>();
    public final LibraryPart library = new LibraryPart(this);
    public final PlayerPart player = new PlayerPart(this);
    public final PhotoPart photo = new PhotoPart(this);
    public final EditPart edit = new EditPart(this);
    /** The file opened from the library: the video in the player or the photo in the photo view; null before one is. */
    public File current;
    /** The yaw in degrees the player's 360 view looks at. */
    public float yaw;

    public MediaDisplayModel() {
        open = this;
    }

    public void close() {
        if (open == this) open = null;
        active.clear();
        displayObservers.clear();
        library.close();
    }

    /** A drag's step of dx pixels across the player's view turns the view with it (the scene follows the finger). */
    public void drag(float dx) {
        int width = player.viewWidth();
        if (width <= 0) return;
        yaw = ((yaw - dx / width * FIELD_OF_VIEW) % 360 + 360) % 360;
        edit.tellDirector();
    }

    /** Each part in turn is offered the item until one handles it. */
    public void viewItemClicked(ViewItem viewItem) {
        if (!library.viewItemClicked(viewItem) && !player.viewItemClicked(viewItem)
                && !photo.viewItemClicked(viewItem)) {
            edit.viewItemClicked(viewItem);
        }
    }

    /** The camera's media files, newest name first. */
    public static List<File> media() {
        StandInCamera camera = StandInCamera.get();
        List<File> files = new ArrayList<>();
        for (String name : camera.listMedia()) files.add(0, new File(camera.getMediaFolder(), name));
        return files;
    }

    static VirbIconButton icon(boolean visible, String image) {
        return new VirbIconButton(visible, visible, image, image, image);
    }

    static VirbTextButton text(boolean visible, String text) {
        return new VirbTextButton(visible, visible, false, text, "", plain(), plain());
    }

    static ViewColor plain() {
        return new ViewColor(0f, 0f, 0f, 0f);
    }
}
