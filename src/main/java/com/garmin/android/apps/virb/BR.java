/*
 * Defines one public int constant per name, held as static fields of a class that declares no
 * instance state, so other code reads each entry as BR.name. The numbers do not follow the names:
 * _all is 0, icon is 1, and accent2ColorDrawable is 77. Every field is a static final int with a
 * literal initializer, which makes it a compile-time constant that Java copies into each class
 * using it. A changed number therefore reaches a caller only after that caller is recompiled.
 */
package com.garmin.android.apps.virb;

/**
 * Generated
 */
public class BR {
  /**
   * _all is 0. As a compile-time constant, it can serve as a case label in a switch over int
   * values, next to labels such as BR.icon (1) or BR.title (4); every other field here can serve
   * the same way.
   */
  public static final int _all = 0;

  /**
   * Related names carry unrelated numbers: accent2ColorDrawable is 77 and accent2ColorSelected is
   * 182, so neither value can be derived from the other by a fixed offset.
   */
  public static final int accent2ColorDrawable = 77;

  public static final int accent2ColorSelected = 182;

  /**
   * accentColorDrawable (339) and accentColorSelected (67) form a separate pair from the accent2
   * constants, so code handling one slot must name that slot's own constant and not a neighbor's.
   */
  public static final int accentColorDrawable = 339;

  public static final int accentColorSelected = 67;

  /**
   * acceptButtonDrawable (246) and acceptButtonVisible (219) differ by 27, while
   * cancelButtonDrawable (315) and isCancelButtonVisible (237) differ by 78. No single gap links a
   * Drawable value to its Visible partner.
   */
  public static final int acceptButtonDrawable = 246;

  public static final int acceptButtonVisible = 219;

  public static final int accessory = 25;

  public static final int addSongsLabel = 116;

  /**
   * alertBodyText is 328 and alertBodyVisible is 402, so a switch that handles both needs one case
   * label for each constant.
   */
  public static final int alertBodyText = 328;

  public static final int alertBodyVisible = 402;

  public static final int alignmentImage = 134;

  /**
   * alignmentIsResource holds 72, unrelated to alignmentImage (134) and alignmentText (367), so
   * each must be compared on its own.
   */
  public static final int alignmentIsResource = 72;

  public static final int alignmentText = 367;

  public static final int alignmentTextVisible = 179;

  public static final int alignmentVisible = 442;

  public static final int antStatusImage = 341;

  public static final int antStatusVisible = 378;

  /**
   * The digit in these names does not follow the numbers: aspectRatio1Button is 393,
   * aspectRatio2Button 138 and aspectRatio3Button 310. Stepping through consecutive values will
   * not visit them in name order.
   */
  public static final int aspectRatio1Button = 393;

  public static final int aspectRatio2Button = 138;

  public static final int aspectRatio3Button = 310;

  /**
   * audioBalanceProgress holds 181, and balanceTitle further down holds 286. A shared word in two
   * names implies nothing about their values.
   */
  public static final int audioBalanceProgress = 181;

  public static final int audioButtonDrawable = 248;

  public static final int auxiliaryButtonText = 317;

  public static final int auxiliaryButtonVisible = 151;

  public static final int auxiliaryText = 358;

  public static final int auxiliaryTextVisible = 73;

  /**
   * backButtonText is 453 and forwardButtonText is 267; the two words of a matching pair do not
   * receive neighboring numbers.
   */
  public static final int backButtonText = 453;

  public static final int backButtonVisible = 31;

  public static final int backgroundColorDrawable = 196;

  public static final int backgroundColorSelected = 82;

  public static final int backgroundDrawable = 23;

  /**
   * backingClass holds 370 and backing_class holds 372. The camelCase and underscore spellings are
   * separate constants, and a comparison against one never matches the other's value.
   */
  public static final int backingClass = 370;

  public static final int backing_class = 372;

  public static final int balanceTitle = 286;

  public static final int basicHotspotSettingsText = 481;

  public static final int basicHotspotSettingsVisible = 153;

  public static final int batteryLevelIndicatorImage = 85;

  public static final int batteryLevelIndicatorVisible = 157;

  public static final int blueToothStatusImage = 281;

  public static final int blueToothStatusVisible = 446;

  /**
   * bottomBarVisibility holds 5 and topBarVisibility holds 2, so both fall among the small numbers
   * near _all even though their names are far apart.
   */
  public static final int bottomBarVisibility = 5;

  public static final int bottomViewWeight = 374;

  /**
   * broadcastCallback (56) and broadcast_callback (81) form another camelCase/underscore pair, as
   * do broadcastItem (49) and broadcast_item (470). Code must refer to the exact constant whose
   * number it expects.
   */
  public static final int broadcastCallback = 56;

  public static final int broadcastItem = 49;

  public static final int broadcast_callback = 81;

  public static final int broadcast_item = 470;

  public static final int button = 8;

  public static final int buttonBottomText = 382;

  public static final int buttonBottomVisible = 144;

  public static final int buttonLayoutOrientationVertical = 91;

  public static final int buttonText = 15;

  public static final int buttonTopText = 288;

  public static final int buttonTopVisible = 94;

  /**
   * callback (251), callbackMusic (245) and callback_music (394) are three distinct values despite
   * the shared stem.
   */
  public static final int callback = 251;

  public static final int callbackMusic = 245;

  public static final int callback_music = 394;

  public static final int cameraButtonDrawable = 260;

  public static final int cameraHotspotMessage = 195;

  public static final int cameraName = 413;

  public static final int cameraSelectorButtonDrawable = 30;

  public static final int cameraSelectorButtonVisible = 212;

  public static final int cancelButtonDrawable = 315;

  public static final int cancelButtonString = 254;

  public static final int cancelResetProSettingsText = 428;

  public static final int cancelText = 279;

  /**
   * captureButtonColorRes is 188 and captureButtonScale is 224. Like every field here, these are
   * identifiers for a name, and the numbers carry no color or scale quantity.
   */
  public static final int captureButtonColorRes = 188;

  public static final int captureButtonScale = 224;

  public static final int captureOuterDrawable = 304;

  public static final int cardboardButtonDrawable = 121;

  public static final int cardboardButtonEnabled = 435;

  public static final int cardboardButtonText = 236;

  public static final int cardboardButtonVisible = 53;

  public static final int changeButtonDrawable = 312;

  /**
   * checked is 11 and isChecked is 321. A switch listing both as case labels compiles only while
   * the two numbers differ, which holds here; any edit that made them equal would stop it
   * compiling.
   */
  public static final int checked = 11;

  public static final int closeButtonDrawable = 401;

  public static final int closeButtonEnabled = 293;

  public static final int closeButtonVisible = 430;

  /**
   * color holds 340, apart from colorDrawable (167) and colorList (90).
   */
  public static final int color = 340;

  public static final int colorButtonText = 154;

  public static final int colorButtonVisible = 357;

  public static final int colorDrawable = 167;

  public static final int colorList = 90;

  public static final int colorSelectionBarVisible = 278;

  public static final int colorSwatchListVisible = 216;

  public static final int colorViewVisible = 381;

  public static final int continueButton = 448;

  public static final int currentValue = 60;

  public static final int cycleNextButtonDrawable = 158;

  /**
   * cycleNextButtonEnabled is 58 while cyclePrevButtonEnabled is 302, so the Next and Prev
   * constants for the same attribute are not adjacent numbers.
   */
  public static final int cycleNextButtonEnabled = 58;

  public static final int cycleNextButtonVisible = 427;

  public static final int cyclePrevButtonDrawable = 429;

  public static final int cyclePrevButtonEnabled = 302;

  public static final int cyclePrevButtonVisible = 32;

  /**
   * dateTextValue (384) and timeTextValue (186) are independent values, though their names differ
   * by one word.
   */
  public static final int dateTextValue = 384;

  public static final int deleteButtonDrawable = 346;

  public static final int description = 343;

  public static final int descriptionText = 207;

  public static final int detail = 24;

  public static final int disabledIcon = 22;

  public static final int doneButtonString = 258;

  public static final int durationTimeText = 193;

  public static final int durationTimeVisible = 51;

  public static final int durationValue = 473;

  public static final int editButtonText = 297;

  public static final int editButtonVisible = 388;

  /**
   * editGaugesColorItem (107), editGaugesDataItem (247) and editGaugesTemplateItem (454) each have
   * an underscore twin with a different number, for example edit_gauges_color_item at 447.
   */
  public static final int editGaugesColorItem = 107;

  public static final int editGaugesDataItem = 247;

  public static final int editGaugesTabBarVisible = 64;

  public static final int editGaugesTemplateItem = 454;

  public static final int editStabilizationText = 66;

  public static final int editStabilizationTextColor = 161;

  public static final int editTextHint = 361;

  public static final int editTextInputType = 92;

  public static final int editTextValue = 290;

  public static final int editTextVisible = 204;

  public static final int editViewingExperienceText = 380;

  public static final int editViewingExperienceTextColor = 419;

  /**
   * The underscore forms take 447, 412 and 180, against 107, 247 and 454 for the camelCase forms
   * of the same words.
   */
  public static final int edit_gauges_color_item = 447;

  public static final int edit_gauges_data_item = 412;

  public static final int edit_gauges_template_item = 180;

  public static final int emptyMediaLibraryMessage = 37;

  public static final int emptyMediaLibraryTitle = 206;

  /**
   * errorMessage is 420, errorText is 137 and errorVisible is 467, so three error-related names
   * map to three distinct numbers.
   */
  public static final int errorMessage = 420;

  public static final int errorText = 137;

  public static final int errorVisible = 467;

  public static final int exitCardboardButtonDrawable = 68;

  public static final int exitCardboardButtonVisible = 469;

  public static final int expandButtonDrawable = 198;

  public static final int facebookButtonDrawable = 119;

  public static final int facebookTabImage = 405;

  public static final int favoriteButtonDrawable = 84;

  public static final int favoriteIconImage = 276;

  public static final int filePath = 474;

  public static final int filterButtonDrawable = 80;

  public static final int footerButtonTitle = 132;

  public static final int footerText = 233;

  public static final int formBottomText = 480;

  public static final int formHotspotSettingsText = 50;

  public static final int formTopText = 163;

  public static final int forwardButtonText = 267;

  public static final int forwardButtonVisible = 265;

  public static final int galleryButton = 142;

  public static final int gaugeButton = 185;

  public static final int gaugeButtonDrawable = 250;

  public static final int gpsStatusImage = 261;

  public static final int gpsStatusVisibile = 215;

  public static final int hasInternetConnection = 217;

  public static final int headerText = 63;

  public static final int headerVisible = 128;

  public static final int helpText = 131;

  public static final int highlightButtonDrawable = 459;

  public static final int hotspotNamePwdMessage = 415;

  /**
   * hudIsVisible (318) and isHUDVisible (71) are separate constants, so code comparing against 318
   * will not match a value of 71.
   */
  public static final int hudIsVisible = 318;

  public static final int hyperframe2DLabel = 99;

  public static final int hyperframe360Label = 135;

  public static final int hyperframe360SwitchVisible = 184;

  public static final int hyperframeButtonBackground = 220;

  public static final int hyperframeButtonDescriptionText = 33;

  public static final int hyperframeButtonTitleText = 113;

  public static final int hyperframeButtonVisible = 436;

  public static final int icon = 1;

  public static final int iconResource = 327;

  /**
   * id is 12 while identifier is 387, so the two names cannot be swapped in a comparison.
   */
  public static final int id = 12;

  public static final int identifier = 387;

  public static final int idle = 471;

  public static final int indefiniteProgressVisible = 348;

  public static final int index = 165;

  public static final int initialOrientationText = 487;

  public static final int initialOrientationVisible = 199;

  public static final int isAdditionalInfoVisible = 46;

  public static final int isArrowVisible = 18;

  public static final int isAudioButtonSelected = 240;

  public static final int isAudioButtonVisible = 289;

  public static final int isBroadcastSettingsButtonVisible = 397;

  public static final int isCameraButtonSelected = 337;

  public static final int isCameraButtonVisible = 194;

  public static final int isCancelButtonEnabled = 316;

  public static final int isCancelButtonVisible = 237;

  public static final int isChangeButtonEnabled = 354;

  public static final int isChangeButtonVisible = 482;

  public static final int isChecked = 321;

  public static final int isConfigureOptionBarVisible = 146;

  public static final int isDateTextVisible = 43;

  public static final int isDefaultOptionBarVisible = 352;

  public static final int isDeleteButtonEnabled = 230;

  public static final int isDeleteButtonVisible = 118;

  public static final int isDoneButtonSelected = 39;

  public static final int isDoneButtonVisible = 313;

  public static final int isEmptyMediaLibraryMessageVisible = 65;

  public static final int isEmptyMediaLibraryViewVisible = 336;

  public static final int isFacebookBroadcastGoLiveButtonVisible = 201;

  public static final int isFacebookLoginButtonVisible = 159;

  public static final int isFacebookSignInButtonVisible = 331;

  public static final int isFavoriteButtonEnabled = 172;

  public static final int isFavoriteButtonVisible = 61;

  public static final int isFavoriteIconVisible = 355;

  public static final int isFilterButtonEnabled = 28;

  public static final int isFilterButtonVisible = 485;

  public static final int isFooterButtonVisible = 461;

  public static final int isGaugeButtonSelected = 211;

  public static final int isGaugeButtonVisible = 100;

  public static final int isGoogleSignInButtonVisible = 342;

  public static final int isHUDVisible = 71;

  public static final int isHighlightButtonVisible = 392;

  public static final int isLaunchArrowVisible = 238;

  public static final int isLeftGrabberVisible = 152;

  public static final int isListOptionSelected = 36;

  public static final int isLiveBroadcastButtonEnabled = 479;

  public static final int isLoadingBarVisible = 377;

  public static final int isLoggedIn = 101;

  public static final int isMediaDurationTextVisible = 441;

  public static final int isMediaSetBackButtonVisible = 371;

  public static final int isMediaSetCountTextVisible = 322;

  public static final int isMediaSetOptionBarVisible = 126;

  public static final int isMediaSetTitleVisible = 456;

  public static final int isMediaTypeIconVisible = 44;

  public static final int isMoveDownButtonVisible = 396;

  public static final int isMoveUpButtonVisible = 294;

  public static final int isMultiselectOptionBarVisible = 359;

  public static final int isNextButtonEnabled = 468;

  public static final int isNextButtonVisible = 114;

  public static final int isNumberItemsSelectedVisible = 283;

  public static final int isProgressVisible = 422;

  public static final int isRecordButtonVisible = 221;

  public static final int isResetHUDActive = 270;

  public static final int isResetHUDVisible = 191;

  public static final int isResetViewVisible = 189;

  public static final int isRightGrabberVisible = 356;

  public static final int isSelectAllButtonEnabled = 168;

  public static final int isSelectAllButtonVisible = 79;

  public static final int isSelectButtonEnabled = 476;

  public static final int isSelectButtonVisible = 311;

  /**
   * isSelected holds 282, selected holds 214 and optionSelected holds 123; each of these names has
   * its own value.
   */
  public static final int isSelected = 282;

  public static final int isSettingsButtonEnabled = 274;

  public static final int isSettingsButtonVisible = 97;

  public static final int isShareButtonEnabled = 69;

  public static final int isShareButtonVisible = 257;

  public static final int isShootingModeSubSettingTextVisible = 362;

  public static final int isShootingModeTextVisible = 462;

  public static final int isShowAllMediaButtonEnabled = 141;

  public static final int isShowAllMediaButtonVisible = 231;

  public static final int isSigninPanelHidden = 329;

  public static final int isSnapshotButtonVisible = 150;

  public static final int isSpeedButtonSelected = 213;

  public static final int isSpeedButtonVisible = 369;

  public static final int isStopButtonEnabled = 209;

  public static final int isStopButtonVisible = 136;

  public static final int isStreamBoarderVisible = 110;

  public static final int isTabBarVisible = 242;

  public static final int isThumbnailVisible = 93;

  public static final int isTimeCounterVisible = 109;

  public static final int isTimeTextVisible = 125;

  public static final int isTitleVisible = 98;

  public static final int isTopBarVisible = 478;

  public static final int isTrimButtonSelected = 434;

  public static final int isTrimButtonVisible = 38;

  public static final int isViewMediaSetButtonEnabled = 108;

  public static final int isViewMediaSetButtonImageVisible = 115;

  /**
   * isViewVisible is 223, isVisible 319, viewVisibility 295 and visible 444: four
   * visibility-related names with four distinct numbers.
   */
  public static final int isViewVisible = 223;

  public static final int isVisible = 319;

  public static final int isWarningLabelVisible = 426;

  /**
   * isYouTubeBroadcastGoLiveButtonVisible (222) and isYoutubeLoginButtonVisible (305) differ in
   * the case of one letter. Java names are case-sensitive, so each reference must match its
   * constant letter for letter.
   */
  public static final int isYouTubeBroadcastGoLiveButtonVisible = 222;

  public static final int isYoutubeLoginButtonVisible = 305;

  /**
   * leftButtonBackgroundColor is 465, leftButtonText 170 and rightButtonText 124; the left and
   * right members of a pair are not mirrored in their numbers.
   */
  public static final int leftButtonBackgroundColor = 465;

  public static final int leftButtonText = 170;

  public static final int leftButtonVisible = 287;

  public static final int leftHandLandscape = 102;

  public static final int leftStepperButton = 437;

  public static final int lensModeImage = 407;

  public static final int lensModeVisible = 156;

  public static final int masterLabel = 256;

  /**
   * masterVolume holds 83 and masterVolumeLabel holds 440, so a name and its Label variant are
   * unrelated values.
   */
  public static final int masterVolume = 83;

  public static final int masterVolumeLabel = 440;

  public static final int maxIcon = 21;

  public static final int maxValue = 16;

  /**
   * The volume labels descend in value from max to min: maxVolumeLabel 433, midVolumeLabel 277,
   * minVolumeLabel 253. This is not a rule, since other trios in the class follow no order.
   */
  public static final int maxVolumeLabel = 433;

  public static final int maxVolumeValue = 424;

  public static final int mediaButtonImagePath = 162;

  public static final int mediaButtonImagePathIsResource = 235;

  public static final int mediaDisplayObs = 375;

  public static final int mediaDurationText = 41;

  public static final int mediaLibraryItem = 205;

  public static final int mediaSetCountText = 117;

  public static final int mediaSetTitle = 111;

  public static final int mediaTypeIconImage = 104;

  /**
   * media_library_item (275) and mediaLibraryItem (205) are the camelCase/underscore pair for this
   * name.
   */
  public static final int media_library_item = 275;

  public static final int midVolumeLabel = 277;

  public static final int minIcon = 6;

  public static final int minVolumeLabel = 253;

  public static final int modeOptionListVisible = 241;

  public static final int modeOptions = 484;

  public static final int modeSettings = 40;

  public static final int modeSettingsVisible = 129;

  public static final int model = 160;

  public static final int mostRecentlyRecordedMediaButtonImageVisible = 345;

  public static final int mostRecentlyRecordedMediaButtonVisible = 324;

  public static final int moveButtonDrawable = 225;

  public static final int moveDownButtonDrawable = 298;

  public static final int moveUpButtonDrawable = 264;

  public static final int multiCamVisibility = 86;

  /**
   * musicBackingClass is 139 and music_backing_class is 55. backingClass (370) and
   * wifiConfigBackingClass (326) are further distinct values with the same ending.
   */
  public static final int musicBackingClass = 139;

  public static final int musicTitle = 464;

  public static final int music_backing_class = 55;

  public static final int name = 333;

  public static final int nextButtonText = 112;

  public static final int numberItemsSelectedText = 449;

  public static final int optionDrawable = 307;

  public static final int optionSelected = 123;

  public static final int optionTextDrawable = 88;

  public static final int optionValue = 475;

  public static final int orientationButton = 78;

  public static final int overlaySelectionButtonDrawable = 174;

  public static final int overlaySelectionButtonEnabled = 423;

  public static final int overlaySelectionButtonVisible = 203;

  public static final int overlaySelectionTitle = 173;

  public static final int overlayTemplateList = 438;

  public static final int overlayTemplateListVisible = 390;

  /**
   * overlayTemplateSelectionIndex holds 62, unrelated to selectedTemplateIndex (399) and
   * templatePresetIndex (376), so the word Index in a name says nothing about its number.
   */
  public static final int overlayTemplateSelectionIndex = 62;

  public static final int pageTitle = 148;

  public static final int passwordRevealed = 178;

  public static final int passwordText = 445;

  public static final int phoneHotspotMessage = 414;

  public static final int playButtonDrawable = 398;

  public static final int playButtonVisible = 266;

  public static final int playPauseButtonDrawable = 416;

  public static final int playPauseButtonVisible = 268;

  public static final int proModeButtonDrawable = 140;

  public static final int proModeButtonVisible = 145;

  /**
   * proSettingsVMHolder (54), vmHolder (452) and vm (332) are three distinct values.
   */
  public static final int proSettingsVMHolder = 54;

  public static final int progressBarVisible = 457;

  public static final int progressText = 273;

  public static final int progressTextVisible = 488;

  public static final int progressVisible = 404;

  public static final int radioType = 27;

  public static final int recenterButtonDrawable = 365;

  public static final int recenterButtonRotation = 334;

  public static final int recenterVisible = 350;

  public static final int recordLapseTimeText = 477;

  public static final int recordLapseTimeVisible = 89;

  /**
   * recordState is 385 and recording is 344, so two names built on the same word still compare
   * unequal.
   */
  public static final int recordState = 385;

  public static final int recordTimeRemainingText = 330;

  public static final int recordTimeRemainingVisible = 299;

  public static final int recording = 344;

  public static final int requirementsMessage = 34;

  public static final int resetHUDText = 200;

  public static final int resetProSettingsText = 411;

  public static final int restoreButtonText = 269;

  public static final int restoreButtonVisible = 192;

  /**
   * rightButton2Text holds 400 and rightButtonText holds 124; the digit 2 does not mark a numeric
   * relation to the entry without it.
   */
  public static final int rightButton2Text = 400;

  public static final int rightButton2Visible = 300;

  public static final int rightButtonText = 124;

  public static final int rightButtonVisible = 52;

  public static final int rightStepperButton = 42;

  public static final int rowSlider = 26;

  /**
   * sSIDText starts with a lowercase s followed by capitals, and a reference must be written
   * exactly BR.sSIDText to reach 291.
   */
  public static final int sSIDText = 291;

  public static final int saveAngleButtonBackground = 218;

  public static final int saveAngleButtonDetailText = 472;

  public static final int saveAngleButtonImage = 466;

  public static final int saveAngleButtonText = 96;

  public static final int saveAngleButtonVisible = 120;

  public static final int sectionVisibility = 9;

  public static final int securityEntries = 314;

  public static final int securityHeaderText = 450;

  public static final int securityVisible = 406;

  public static final int seekBarPosition = 59;

  public static final int seekBarVisible = 285;

  public static final int seekTimeText = 76;

  public static final int seekTimeVisible = 432;

  public static final int seekValue = 20;

  public static final int selectAllButtonText = 360;

  public static final int selectButtonText = 176;

  public static final int selected = 214;

  /**
   * selectedColorIndex (303), selectedOptionIndex (45) and selectedProSettingIndex (431) are
   * unrelated numbers, so no arithmetic on one yields another.
   */
  public static final int selectedColorIndex = 303;

  public static final int selectedDurationText = 57;

  public static final int selectedModeCategory = 351;

  public static final int selectedModeOption = 373;

  public static final int selectedOptionIndex = 45;

  public static final int selectedOptionTitle = 190;

  public static final int selectedProSettingIndex = 431;

  public static final int selectedSecurityEntry = 147;

  public static final int selectedService = 368;

  public static final int selectedTemplateIndex = 399;

  public static final int serviceIcon = 232;

  public static final int settingDescription = 130;

  public static final int settingIsEnabled = 349;

  public static final int settingList = 451;

  public static final int settingOptionIndex = 408;

  public static final int settingTitle = 455;

  public static final int settingValue = 403;

  public static final int settingsButtonDrawable = 366;

  public static final int settingsButtonEnabled = 252;

  public static final int settingsButtonVisible = 29;

  public static final int shareButtonDrawable = 155;

  public static final int shootingModeButtonDrawable = 338;

  public static final int shootingModeButtonVisible = 308;

  public static final int shootingModeCategories = 47;

  public static final int shootingModeSubSettingText = 183;

  public static final int shootingModeSubSettingVisible = 133;

  public static final int shootingModeText = 255;

  public static final int shootingModeTextVisible = 210;

  public static final int shouldAlignWithIcons = 17;

  public static final int shouldAllowSelection = 13;

  public static final int showAllMediaButtonText = 177;

  public static final int showProgress = 234;

  public static final int signInMessage = 410;

  public static final int smartPhoneVRCheckBoxChecked = 309;

  public static final int smartPhoneVRCheckBoxEnabled = 271;

  public static final int smartPhoneVRCheckBoxVisible = 87;

  public static final int smartPhoneVRDisplayText = 169;

  public static final int snapshotButtonDrawable = 395;

  public static final int speedButtonDrawable = 227;

  /**
   * speedOptionListItem (296) and speed_option_list_item (353) are another camelCase/underscore
   * pair with separate values.
   */
  public static final int speedOptionListItem = 296;

  public static final int speed_option_list_item = 353;

  public static final int stabilizationMode = 347;

  public static final int stabilizationModeDescription = 143;

  public static final int stabilizationModeList = 70;

  public static final int stabilizationModeListVisible = 458;

  public static final int stabilizationModeSelectionIndex = 259;

  public static final int stabilizationSelectionTitle = 228;

  /**
   * stablizationSelectionButtonDrawable (325), stablizationSelectionButtonEnabled (460) and
   * stablizationSelectionButtonVisible (127) are spelled stablization, while
   * stabilizationSelectionTitle (228) is spelled stabilization. Java treats these as unrelated
   * names, so a text search for one spelling misses the other.
   */
  public static final int stablizationSelectionButtonDrawable = 325;

  public static final int stablizationSelectionButtonEnabled = 460;

  public static final int stablizationSelectionButtonVisible = 127;

  public static final int startDirectingButtonText = 106;

  public static final int startDirectingButtonVisible = 249;

  public static final int statusText = 363;

  public static final int streamMessage = 197;

  public static final int subDescriptionText = 103;

  public static final int subTitle = 74;

  public static final int subTitleEnabled = 14;

  public static final int subTitleText = 7;

  public static final int subtitleVisibility = 19;

  /**
   * tableRow holds 3, between topBarVisibility (2) and title (4), so these low numbers sit next to
   * one another although their names are far apart.
   */
  public static final int tableRow = 3;

  public static final int telemetryLoadingText = 386;

  public static final int telemetryLoadingVisible = 202;

  public static final int templateDataOptionTitle = 335;

  public static final int templateDataOptions = 391;

  public static final int templateDataPresetNames = 323;

  public static final int templateDataVisible = 417;

  public static final int templateListVisible = 463;

  public static final int templatePresetIndex = 376;

  public static final int templates = 164;

  public static final int textLabel = 10;

  public static final int threeSixtyButtonBackground = 122;

  public static final int threeSixtyButtonDescriptionText = 364;

  public static final int threeSixtyButtonDrawable = 383;

  public static final int threeSixtyButtonEnabled = 425;

  public static final int threeSixtyButtonText = 166;

  public static final int threeSixtyButtonTitleText = 292;

  public static final int threeSixtyButtonVisible = 439;

  public static final int thumbnail = 443;

  public static final int thumbnailPath = 486;

  public static final int timeCounterText = 389;

  public static final int timeTextValue = 186;

  public static final int timelapse = 48;

  public static final int timelineVisible = 239;

  public static final int title = 4;

  public static final int titleText = 379;

  public static final int toolsButton = 272;

  public static final int topBarVisibility = 2;

  public static final int topLeftButtonText = 105;

  public static final int topRightButtonText = 263;

  public static final int topViewWeight = 483;

  public static final int trimButtonDrawable = 95;

  /**
   * userInputPassword is 409 and passwordText is 445, two independent values.
   */
  public static final int userInputPassword = 409;

  public static final int vehicleModeButtonBackground = 284;

  public static final int vehicleModeChecked = 244;

  public static final int vehicleModeText = 320;

  public static final int vehicleModeVisible = 187;

  public static final int videoLabel = 175;

  public static final int viewMediaSetButtonText = 171;

  public static final int viewModeSelectionButtonDrawable = 229;

  public static final int viewModeSelectionButtonEnabled = 243;

  public static final int viewModeSelectionButtonVisible = 306;

  public static final int viewTypeSwitch = 262;

  public static final int viewVisibility = 295;

  public static final int viewingExperienceDescription = 418;

  public static final int visible = 444;

  /**
   * visibleTabCount holds 75. The number identifies the name only and gives no count of tabs.
   */
  public static final int visibleTabCount = 75;

  public static final int vm = 332;

  public static final int vmHolder = 452;

  public static final int volumeWarningLabel = 208;

  public static final int warningText = 226;

  public static final int warningTextVisible = 35;

  public static final int warningVisible = 301;

  /**
   * wifiConfigBackingClass is 326 and wifi_config_backing_class is 149, the last
   * camelCase/underscore pair in the class.
   */
  public static final int wifiConfigBackingClass = 326;

  public static final int wifi_config_backing_class = 149;

  public static final int youTubeButtonDrawable = 280;

  /**
   * youTubeTabImage holds 421 and facebookTabImage holds 405. Each value is fixed by its final
   * initializer and cannot be reassigned at run time.
   */
  public static final int youTubeTabImage = 421;
}
