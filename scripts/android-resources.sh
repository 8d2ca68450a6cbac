#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, after dependency:build-classpath wrote the
# paths of every resolved AAR (all scopes, transitive, nearest first) to target/aar-path.txt.
# (maven-dependency-plugin's unpack goals have no unarchiver for the .aar type.)
#  1. unzips each AAR's classes.jar (and libs/*.jar) into target/classes, so that javac, kotlinc
#     and surefire see them (Maven puts no AAR on a class path); the app's own classes are
#     compiled afterwards into the same folder and win over a library class of the same name,
#  2. runs aapt over the app's res and every AAR's res: R.java for the app package and for every
#     library package (--extra-packages) into target/generated-sources/aapt, and the resource
#     APK target/android/resources.ap_,
#  3. writes com/android/tools/test_config.properties for Robolectric into
#     target/generated-test-resources/robolectric.
# Usage: android-resources.sh <basedir> <build dir> <app package> [<other R packages of the app, colon-separated>]
set -euo pipefail
BASEDIR=$(cd "$1" && pwd); BUILD=$2; APP_PACKAGE=$3; APP_R_PACKAGES=${4:-}
mkdir -p "$BUILD"; BUILD=$(cd "$BUILD" && pwd)
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=${ANDROID_MANIFEST:-$BASEDIR/src/main/AndroidManifest.xml}
APP_RES=${ANDROID_RES:-$BASEDIR/src/main/res}
APP_ASSETS=${ANDROID_ASSETS:-$BASEDIR/src/main/assets}
AAR_PATH_FILE=$BUILD/aar-path.txt
AARS=$BUILD/aars
GEN=$BUILD/generated-sources/aapt
AAR_CLASSES=${AAR_CLASSES:-$BUILD/classes}
APK=$BUILD/android/resources.ap_
TEST_CONFIG_DIR=$BUILD/generated-test-resources/robolectric/com/android/tools

if ! command -v aapt >/dev/null 2>&1 || ! command -v unzip >/dev/null 2>&1 || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "aapt, unzip or $FRAMEWORK_RES missing: run scripts/install-android-tools.sh" \
       "(apt-get install aapt android-framework-res unzip)" >&2
  exit 1
fi

rm -rf "$GEN" "$AARS"
mkdir -p "$GEN" "$AARS" "$AAR_CLASSES" "$(dirname "$APK")" "$TEST_CONFIG_DIR"

shopt -s nullglob
# Unpack each AAR into target/aars/NNN-<artifactId>-<version>; NNN keeps Maven's order, which is
# also the order of the -S overlays below (app first, then nearest dependencies first).
n=0
IFS=: read -r -a aar_files < "$AAR_PATH_FILE" || true
for aar in "${aar_files[@]}"; do
  [ -n "$aar" ] || continue
  n=$((n + 1))
  unzip -qo "$aar" -d "$AARS/$(printf '%03d' "$n")-$(basename "$aar" .aar)"
done

# aapt 1 (Debian's, Android 10) rejects two forms that aapt2-built AARs use in res/values*:
#  <id name="x"/> (aapt1 wants <item type="id" name="x"/>), and a format= on an <attr> of the
#  android: namespace inside a declare-styleable ("Attribute android:translationX has already
#  been defined"). Rewrite both in the unpacked copies; neither changes a resource.
for values in "$AARS"/*/res/values*/*.xml; do
  sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
    "$values"
done

res_args=()
[ -d "$APP_RES" ] && res_args+=(-S "$APP_RES")
extra_packages=()
for dir in "$AARS"/*/; do
  dir=${dir%/}
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$AAR_CLASSES"; fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  # A library's classes read their own <package>.R fields (compiled non-final), so every library
  # with resources or a non-empty R.txt gets an R class from this same aapt run (same IDs).
  if [ -s "$dir/R.txt" ] || [ -d "$dir/res" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
    if [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ]; then extra_packages+=("$pkg"); fi
  fi
done

# the app's own code reads R from several packages of its own: each gets the same R
if [ -n "$APP_R_PACKAGES" ]; then IFS=: read -r -a app_r <<< "$APP_R_PACKAGES"; extra_packages+=("${app_r[@]}"); fi
extra=$(printf '%s\n' "${extra_packages[@]}" | sort -u | paste -sd: -)
asset_args=()
[ -d "$APP_ASSETS" ] && asset_args+=(-A "$APP_ASSETS")

aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" \
  ${extra:+--extra-packages "$extra"} \
  -F "$APK"

cat > "$TEST_CONFIG_DIR/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PACKAGE
PROPS
echo "android-resources: $(( ${#res_args[@]} / 2 )) res dirs, R for $APP_PACKAGE${extra:+:$extra}, $APK"
