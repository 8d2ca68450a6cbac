package nativecore.media;

import static nativecore.media.EditPart.choice;

import com.garmin.android.apps.virb.medialibrary.viewmodel.ColorSelectionMode;
import com.garmin.android.apps.virb.medialibrary.viewmodel.EditGaugesColorsViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.EditGaugesSelectionMode;
import com.garmin.android.apps.virb.medialibrary.viewmodel.EditGaugesTemplateDataPresetsViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.EditGaugesTemplatesViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.EditGaugesViewModelObserverIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.EditGaugesViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.GaugeColor;
import com.garmin.android.apps.virb.medialibrary.viewmodel.Template;
import com.garmin.android.apps.virb.medialibrary.viewmodel.TemplateDataOption;
import com.garmin.android.apps.virb.medialibrary.viewmodel.TemplateDataPreset;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;
import com.garmin.android.apps.virb.medialibrary.viewmodel.VirbIconButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

/**
 * Part of the media display view model's stand-in: the gauges (G-Metrix) screen of the edit
 * session. The native core's gauge templates, data types, presets and colours are its catalogue;
 * the project keeps the template, the data shown in each of its gauges and the colours picked.
 * Colour and Edit open their panels in place of the template list until Done; the gauges
 * themselves are drawn by the renderer, which is not rebuilt on the host.
 */
public final class EditGauges {
    static final int SLOTS = 4;
    private static final String[] TEMPLATES = {"None", "Speed", "Sport", "Full"};
    private static final int[] TEMPLATE_GAUGES = {0, 1, 3, 4};
    private static final String[] DATA_TYPES = {"Speed", "Distance", "Elevation", "G-force", "Heart rate", "Time"};
    private static final String[][] PRESETS = {{"auto", "Automatic"}, {"cycling", "Cycling"},
            {"driving", "Driving"}, {"running", "Running"}};
    /** The data type each preset puts in the gauges, in order. */
    private static final int[][] PRESET_TYPES = {{0, 1, 2, 5}, {0, 1, 2, 4}, {0, 3, 1, 5}, {4, 1, 0, 2}};
    private static final float[][] ACCENTS = {{1f, 0.5f, 0f}, {0.9f, 0.1f, 0.1f}, {0.2f, 0.8f, 0.2f},
            {0.2f, 0.5f, 1f}, {1f, 1f, 1f}};
    private static final float[][] BACKGROUNDS = {{0f, 0f, 0f}, {0.25f, 0.25f, 0.25f}, {1f, 1f, 1f}};

    private final EditPart mPart;
    private final List<EditGaugesViewModelObserverIntf> mObservers = new ArrayList<>();
    private EditGaugesSelectionMode mMode = EditGaugesSelectionMode.DEFAULT;
    private ColorSelectionMode mColorMode = ColorSelectionMode.ACCENT;

    EditGauges(EditPart part) {
        mPart = part;
    }

    /** A new project shows the first preset's data, all gauges on, an accent2 apart from the accent. */
    static void setUp(EditProject project) {
        System.arraycopy(PRESET_TYPES[0], 0, project.dataTypes, 0, SLOTS);
        Arrays.fill(project.shown, true);
        project.colors[ColorSelectionMode.ACCENT2.ordinal()] = 3;
    }

    /** Colour or Edit is open until Done: the edit session shows Done in place of its bars. */
    boolean isConfirming() {
        return mMode != EditGaugesSelectionMode.DEFAULT;
    }

    void end() {
        mMode = EditGaugesSelectionMode.DEFAULT;
    }

    boolean viewItemClicked(ViewItem viewItem) {
        switch (viewItem) {
            case EDITGAUGESCOLORS:
                mColorMode = ColorSelectionMode.ACCENT;
                setMode(EditGaugesSelectionMode.COLOR);
                tell(EditGaugesViewModelObserverIntf::editGaugesColorListChanged);
                return true;
            case EDITGAUGESEDIT:
                setMode(EditGaugesSelectionMode.EDIT);
                tell(EditGaugesViewModelObserverIntf::editGaugesTemplateDataOptionListChanged);
                return true;
            case EDITGAUGESDONE:
                if (!isConfirming()) return false;
                setMode(EditGaugesSelectionMode.DEFAULT);
                return true;
            case EDITGAUGESREORIENT:
                mPart.project().portrait = !mPart.project().portrait;
                tell(EditGaugesViewModelObserverIntf::editGaugesViewModelPropertiesChanged);
                return true;
            default:
                return false;
        }
    }

    private void setMode(EditGaugesSelectionMode mode) {
        boolean confirming = isConfirming();
        mMode = mode;
        tell(EditGaugesViewModelObserverIntf::editGaugesViewModelPropertiesChanged);
        mPart.confirmationChanged(confirming);
    }

    public void registerObserver(EditGaugesViewModelObserverIntf observer) {
        if (!mObservers.contains(observer)) mObservers.add(observer);
    }

    public void unregisterObserver(EditGaugesViewModelObserverIntf observer) {
        mObservers.remove(observer);
    }

    private void tell(Consumer<EditGaugesViewModelObserverIntf> call) {
        for (EditGaugesViewModelObserverIntf observer : new ArrayList<>(mObservers)) call.accept(observer);
    }

    private int gauges() {
        EditProject project = mPart.project();
        return project == null ? 0 : TEMPLATE_GAUGES[project.template];
    }

    public EditGaugesViewState getViewState() {
        EditProject project = mPart.project();
        boolean any = gauges() > 0;
        boolean color = mMode == EditGaugesSelectionMode.COLOR;
        boolean defaults = mMode == EditGaugesSelectionMode.DEFAULT;
        return new EditGaugesViewState(false, mMode, defaults, defaults, color, color,
                choice(any, false, "Color", ""), choice(any, project != null && project.portrait, "Reorient", ""),
                choice(any, false, "Edit", ""),
                color && mColorMode == ColorSelectionMode.ACCENT, color(ColorSelectionMode.ACCENT),
                color && mColorMode == ColorSelectionMode.ACCENT2, color(ColorSelectionMode.ACCENT2),
                color && mColorMode == ColorSelectionMode.BACKGROUND, color(ColorSelectionMode.BACKGROUND),
                mMode == EditGaugesSelectionMode.EDIT);
    }

    public EditGaugesTemplatesViewState getTemplatesViewState() {
        int selected = mPart.project() == null ? 0 : mPart.project().template;
        ArrayList<Template> templates = new ArrayList<>();
        for (int i = 0; i < TEMPLATES.length; i++) templates.add(new Template(TEMPLATES[i], "", "", i == selected));
        return new EditGaugesTemplatesViewState(templates, selected);
    }

    /** The colours that the open colour mode picks from, its pick selected. */
    public EditGaugesColorsViewState getColorsViewState() {
        int picked = picked(mColorMode);
        return new EditGaugesColorsViewState(colors(ACCENTS, -1), colors(BACKGROUNDS, -1),
                colors(mColorMode == ColorSelectionMode.BACKGROUND ? BACKGROUNDS : ACCENTS, picked), picked, mColorMode);
    }

    public EditGaugesTemplateDataPresetsViewState getPresetsViewState() {
        EditProject project = mPart.project();
        ArrayList<TemplateDataPreset> presets = new ArrayList<>();
        for (String[] preset : PRESETS) presets.add(new TemplateDataPreset(preset[0], preset[1]));
        ArrayList<TemplateDataOption> options = new ArrayList<>();
        for (int i = 0; i < gauges(); i++) {
            String title = DATA_TYPES[project.dataTypes[i]] + (project.centered == i ? " (centered)" : "");
            options.add(new TemplateDataOption(i, new VirbIconButton(true, true, "vm_edit_change", null, "vm_edit_change"),
                    title, project.shown[i], project.dataTypes[i], new ArrayList<>(Arrays.asList(DATA_TYPES))));
        }
        return new EditGaugesTemplateDataPresetsViewState(presets, project == null ? 0 : project.preset, options);
    }

    public void selectTemplate(int index) {
        EditProject project = mPart.project();
        if (project == null || index < 0 || index >= TEMPLATES.length) return;
        int old = project.template;
        project.template = index;
        tell(observer -> observer.editGaugesSelectedIndexChanged(old, index));
        tell(EditGaugesViewModelObserverIntf::editGaugesTemplateDataOptionListChanged);
        tell(EditGaugesViewModelObserverIntf::editGaugesViewModelPropertiesChanged);
    }

    public void selectColorMode(ColorSelectionMode mode) {
        mColorMode = mode;
        tell(EditGaugesViewModelObserverIntf::editGaugesColorListChanged);
        tell(EditGaugesViewModelObserverIntf::editGaugesViewModelPropertiesChanged);
    }

    /** Gives the open colour mode's gauge part the colour. */
    public void selectColor(int index) {
        EditProject project = mPart.project();
        int count = (mColorMode == ColorSelectionMode.BACKGROUND ? BACKGROUNDS : ACCENTS).length;
        if (project == null || index < 0 || index >= count) return;
        int old = picked(mColorMode);
        project.colors[mColorMode.ordinal()] = index;
        tell(observer -> observer.editGaugesSelectedColorIndexChanged(old, index));
        switch (mColorMode) {
            case ACCENT: tell(EditGaugesViewModelObserverIntf::editGaugesAccentColorChanged); break;
            case ACCENT2: tell(EditGaugesViewModelObserverIntf::editGaugesAccent2ColorChanged); break;
            default: tell(EditGaugesViewModelObserverIntf::editGaugesBackgroundColorChanged); break;
        }
    }

    /** A preset puts its data types in the gauges. */
    public void selectPreset(int index) {
        EditProject project = mPart.project();
        if (project == null || index < 0 || index >= PRESETS.length || index == project.preset) return;
        project.preset = index;
        System.arraycopy(PRESET_TYPES[index], 0, project.dataTypes, 0, SLOTS);
        tell(EditGaugesViewModelObserverIntf::editGaugesTemplateDataOptionListChanged);
        tell(EditGaugesViewModelObserverIntf::editGaugesViewModelPropertiesChanged);
    }

    public void selectDataType(int gauge, int dataType) {
        EditProject project = mPart.project();
        if (project == null || gauge < 0 || gauge >= gauges() || dataType < 0 || dataType >= DATA_TYPES.length) return;
        project.dataTypes[gauge] = dataType;
        tell(EditGaugesViewModelObserverIntf::editGaugesTemplateDataOptionListChanged);
    }

    public void setShown(int gauge, boolean shown) {
        EditProject project = mPart.project();
        if (project == null || gauge < 0 || gauge >= gauges() || project.shown[gauge] == shown) return;
        project.shown[gauge] = shown;
        tell(EditGaugesViewModelObserverIntf::editGaugesTemplateDataOptionListChanged);
    }

    public void setCentered(int gauge) {
        EditProject project = mPart.project();
        if (project == null || gauge < 0 || gauge >= gauges()) return;
        project.centered = gauge;
        tell(EditGaugesViewModelObserverIntf::editGaugesTemplateDataOptionListChanged);
    }

    private int picked(ColorSelectionMode mode) {
        return mPart.project() == null ? 0 : mPart.project().colors[mode.ordinal()];
    }

    private GaugeColor color(ColorSelectionMode mode) {
        float[] rgb = (mode == ColorSelectionMode.BACKGROUND ? BACKGROUNDS : ACCENTS)[picked(mode)];
        return new GaugeColor(rgb[0], rgb[1], rgb[2], 1f, null, true);
    }

    private static ArrayList<GaugeColor> colors(float[][] rgbs, int selected) {
        ArrayList<GaugeColor> colors = new ArrayList<>();
        for (int i = 0; i < rgbs.length; i++) colors.add(new GaugeColor(rgbs[i][0], rgbs[i][1], rgbs[i][2], 1f, null, i == selected));
        return colors;
    }
}
