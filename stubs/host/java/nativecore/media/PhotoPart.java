package nativecore.media;

import static nativecore.media.LibraryPart.isVideo;
import static nativecore.media.LibraryPart.string;
import static nativecore.media.MediaDisplayModel.icon;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.medialibrary.PhotoViewIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.HyperframePhotoAspectRatiosViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.HyperframePhotoNavbarViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.HyperframePhotoToolbarViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.HyperframePhotoViewModelObserverIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.HyperframePhotoViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelObserverIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.PhotoViewModelObserverIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.PhotoViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.VideoType;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewController;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;
import com.garmin.android.lib.userinterface.ButtonType;
import com.garmin.android.lib.userinterface.Color;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.IconTextButton;
import com.garmin.android.lib.userinterface.IconTextImageLocation;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextAlignment;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.TextStyle;
import com.garmin.android.lib.userinterface.TextWeight;
import com.garmin.android.lib.userinterface.ToggleButton;
import com.garmin.android.lib.userinterface.ViewColors;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import org.robolectric.RuntimeEnvironment;

/**
 * Part of the media display view model's stand-in: the photo view and hyperframe. The photo view
 * shows the opened photo (MediaDisplayModel.current): a photo observer that registers, or every
 * one when another photo opens, is asked for a view (360 for a spherical photo, twice as wide as
 * high), and the view handed back gets the photo's path; a tap on the photo hides or shows the
 * library; pro mode tells the photo's size. Hyperframe frames the photo at one of three aspect
 * ratios, on its side or upright, the frame stepped left and right by tenths of the width;
 * Continue writes the framed part (or, with 360 on, the whole spherical photo) as a JPEG into the
 * app's cache and hands its path to the share screen.
 */
public final class PhotoPart {
    private static final int[][] RATIOS = {{16, 9}, {4, 3}, {1, 1}};
    private static final int STEPS = 5;

    private final MediaDisplayModel mModel;
    private final List<PhotoViewModelObserverIntf> mObservers = new ArrayList<>();
    private final List<HyperframePhotoViewModelObserverIntf> mHyperframeObservers = new ArrayList<>();
    private boolean mHyperframe;
    private boolean mToolsOpen;
    private boolean mRatiosOpen;
    private boolean mUpright;
    private boolean m360;
    private int mRatio;
    private int mStep;

    PhotoPart(MediaDisplayModel model) {
        mModel = model;
    }

    /** Width and height from the image file's header; 0, 0 when it can't be read. */
    static int[] size(File file) {
        try (ImageInputStream in = ImageIO.createImageInputStream(file)) {
            Iterator<ImageReader> readers = in == null ? null : ImageIO.getImageReaders(in);
            if (readers != null && readers.hasNext()) {
                ImageReader reader = readers.next();
                reader.setInput(in);
                return new int[] {reader.getWidth(0), reader.getHeight(0)};
            }
        } catch (IOException e) {
            // unreadable: no size
        }
        return new int[] {0, 0};
    }

    static boolean isSpherical(File photo) {
        int[] size = size(photo);
        return size[1] > 0 && size[0] == 2 * size[1];
    }

    private File photo() {
        File current = mModel.current;
        return current != null && !isVideo(current) ? current : null;
    }

    public void registerObserver(PhotoViewModelObserverIntf observer) {
        if (mObservers.contains(observer)) return;
        mObservers.add(observer);
        if (photo() != null) observer.newPhotoViewRequested(isSpherical(photo()));
    }

    public void unregisterObserver(PhotoViewModelObserverIntf observer) {
        mObservers.remove(observer);
    }

    /** Another photo opened: the photo view's observers are asked for a view for it. */
    void show() {
        for (PhotoViewModelObserverIntf observer : new ArrayList<>(mObservers)) {
            if (photo() != null) observer.newPhotoViewRequested(isSpherical(photo()));
        }
    }

    public void setPhotoView(PhotoViewIntf photoView) {
        if (photoView != null && photo() != null) photoView.setImagePath(photo().getPath());
    }

    public PhotoViewState getViewState() {
        File photo = photo();
        return new PhotoViewState(photo != null, photo != null && isSpherical(photo), false, icon(false, ""),
                icon(false, ""), icon(photo != null, "vm_media_pro_mode"), false, "", icon(false, ""), 0f);
    }

    public void registerHyperframeObserver(HyperframePhotoViewModelObserverIntf observer) {
        if (!mHyperframeObservers.contains(observer)) mHyperframeObservers.add(observer);
    }

    public void unregisterHyperframeObserver(HyperframePhotoViewModelObserverIntf observer) {
        mHyperframeObservers.remove(observer);
    }

    public boolean isHyperframeMode() {
        return mHyperframe;
    }

    /** The chosen ratio's width and height. */
    private int[] ratio() {
        int[] ratio = RATIOS[mRatio];
        return mUpright ? new int[] {ratio[1], ratio[0]} : ratio;
    }

    public HyperframePhotoViewState getHyperframeViewState() {
        File photo = photo();
        boolean spherical = photo != null && isSpherical(photo);
        TextStyle style = new TextStyle(TextWeight.REGULAR, 16f, colors(1f), TextAlignment.CENTER);
        ViewColors background = colors(0.2f);
        IconTextButton[] ratios = new IconTextButton[RATIOS.length];
        for (int i = 0; i < ratios.length; i++) {
            int[] ratio = mUpright ? new int[] {RATIOS[i][1], RATIOS[i][0]} : RATIOS[i];
            ratios[i] = new IconTextButton(true, i != mRatio, ratio[0] + ":" + ratio[1], style, "", null, null,
                    IconTextImageLocation.LEFT, background, null, 0f, null);
        }
        return new HyperframePhotoViewState(mHyperframe, mToolsOpen, VideoType.PHOTOVIEW, false, !m360, spherical, false, "",
                new HyperframePhotoNavbarViewState(
                        new TextButton(true, photo != null, string(R.string.crl_IDS_CRL_CONTINUE), ButtonType.FLATSYSTEM, style,
                                background, null, 0f, null),
                        new IconTextButton(true, true, string(R.string.back), style, "", null, null,
                                IconTextImageLocation.LEFT, background, null, 0f, null)),
                new HyperframePhotoToolbarViewState(iconButton(true, "vm_media_tools"), iconButton(mStep < STEPS, "vm_media_step"),
                        iconButton(mStep > -STEPS, "vm_media_step"), iconButton(false, ""), new Label(spherical, "2D", style),
                        new Label(spherical, "360", style), "", new ToggleButton(spherical, spherical, m360, "", style,
                        new Color(0.56f, 0.14f, 0.67f, 1f), new Color(0.6f, 0.6f, 0.6f, 1f), new Color(0.3f, 0.3f, 0.3f, 1f))),
                new HyperframePhotoAspectRatiosViewState(new IconTextButton(true, true, "", style, "vm_media_orientation",
                        null, null, IconTextImageLocation.LEFT, background, null, 0f, null), ratios[0], ratios[1], ratios[2]));
    }

    private static ViewColors colors(float grey) {
        return new ViewColors(new Color(grey, grey, grey, 1f), new Color(0.56f, 0.14f, 0.67f, 1f), new Color(0.5f, 0.5f, 0.5f, 1f));
    }

    private static IconButton iconButton(boolean visible, String image) {
        return new IconButton(visible, visible, image, null, null, null, null);
    }

    boolean viewItemClicked(ViewItem viewItem) {
        List<MediaDisplayViewModelObserverIntf> display = new ArrayList<>(mModel.displayObservers);
        switch (viewItem) {
            case PHOTOVIEW:
                boolean libraryShown = mModel.active.contains(ViewController.MEDIALIBRARYVIEW);
                for (MediaDisplayViewModelObserverIntf observer : display) {
                    if (libraryShown) observer.hideMediaLibrary(); else observer.showMediaLibrary();
                }
                return true;
            case PHOTOPROMODE:
                if (photo() == null) return true;
                int[] size = size(photo());
                for (MediaDisplayViewModelObserverIntf observer : display) {
                    observer.showProModeInfoView(photo().getName(), string(R.string.camera_imagesize) + ": " + size[0] + " × " + size[1]);
                }
                return true;
            case PHOTOPROMODEDISMISS:
                for (MediaDisplayViewModelObserverIntf observer : display) observer.hideProModeInfoView();
                return true;
            case HYPERFRAME:
                if (photo() == null) return true;
                mHyperframe = true;
                for (MediaDisplayViewModelObserverIntf observer : display) observer.showHyperframePhotoView();
                break;
            case HYPERFRAMEPHOTOTOOLS:
                mToolsOpen = !mToolsOpen;
                mRatiosOpen = false;
                for (MediaDisplayViewModelObserverIntf observer : display) {
                    if (mToolsOpen) observer.showHyperframePhotoToolsView(); else observer.hideHyperframePhotoToolsView();
                }
                break;
            case ASPECTRATIOTOOLS:
                mRatiosOpen = !mRatiosOpen;
                for (MediaDisplayViewModelObserverIntf observer : display) {
                    if (mRatiosOpen) observer.showHyperframePhotoAspectRatioView(); else observer.hideHyperframePhotoAspectRatioView();
                }
                break;
            case HYPERFRAMEPHOTOASPECTRATIO1:
            case HYPERFRAMEPHOTOASPECTRATIO2:
            case HYPERFRAMEPHOTOASPECTRATIO3:
                mRatio = viewItem.ordinal() - ViewItem.HYPERFRAMEPHOTOASPECTRATIO1.ordinal();
                break;
            case HYPERFRAMEPHOTOASPECTRATIOORIENTATION:
                mUpright = !mUpright;
                break;
            case STEPLEFT:
                mStep = Math.max(-STEPS, mStep - 1);
                break;
            case STEPRIGHT:
                mStep = Math.min(STEPS, mStep + 1);
                break;
            case TOGGLE360:
                m360 = !m360 && photo() != null && isSpherical(photo());
                break;
            case CONTINUE:
                String path = export();
                for (MediaDisplayViewModelObserverIntf observer : display) {
                    if (path != null) observer.showShareViewHyperframePhotoExport(path);
                }
                return true;
            case ANDROIDBACK:
                if (!mHyperframe) return false;
                // Back leaves hyperframe, as Gallery does.
            case GALLERY:
                mHyperframe = false;
                mToolsOpen = false;
                mRatiosOpen = false;
                for (MediaDisplayViewModelObserverIntf observer : display) {
                    observer.hideHyperframePhotoView();
                    observer.showMediaLibrary();
                }
                break;
            default:
                return false;
        }
        for (HyperframePhotoViewModelObserverIntf observer : new ArrayList<>(mHyperframeObservers)) {
            observer.hyperframePropertiesChanged();
        }
        return true;
    }

    /** Writes the framed photo; its path, or null when there is no photo or it can't be read or written. */
    private String export() {
        File photo = photo();
        if (photo == null) return null;
        if (m360) return photo.getPath();
        try {
            BufferedImage image = ImageIO.read(photo);
            if (image == null) return null;
            int[] ratio = ratio();
            int width = image.getWidth();
            int height = image.getHeight();
            int frameWidth = width;
            int frameHeight = width * ratio[1] / ratio[0];
            if (frameHeight > height) {
                frameHeight = height;
                frameWidth = height * ratio[0] / ratio[1];
            }
            int x = Math.max(0, Math.min(width - frameWidth, (width - frameWidth) / 2 + mStep * width / 10));
            BufferedImage framed = new BufferedImage(frameWidth, frameHeight, BufferedImage.TYPE_INT_RGB);
            framed.createGraphics().drawImage(image.getSubimage(x, (height - frameHeight) / 2, frameWidth, frameHeight), 0, 0, null);
            String name = photo.getName().replaceFirst("\\.[^.]*$", "");
            File out = new File(RuntimeEnvironment.getApplication().getCacheDir(),
                    "hyperframe/" + name + "_" + ratio[0] + "x" + ratio[1] + "_" + mStep + ".jpg");
            out.getParentFile().mkdirs();
            return ImageIO.write(framed, "jpg", out) ? out.getPath() : null;
        } catch (IOException e) {
            return null;
        }
    }
}
