#!/usr/bin/env bash
# Android resource + AAR step for a plain-Maven build (no Android SDK / Gradle).
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin
# copied the AARs to target/aar/main (compile+runtime scope) and target/aar/test (all scopes).
#
#  1. unzips every AAR; classes.jar (+ libs/*.jar) -> target/classes (main) or
#     target/test-classes (test-only AARs), so javac/kotlinc/surefire see them;
#  2. builds a tiny stub "android" package with API>29 attrs (android:lStar) that
#     Debian's framework-res.apk (API 29) lacks;
#  3. pins the ids of src/main/r-pins/R.java via a generated public.xml (optional),
#     after rewriting aapt2-only syntax in the AAR res (AarResFix.java);
#  4. runs aapt v1 over app res + all AAR res -> resources.ap_ + R.java for the app and
#     every AAR package;
#  5. writes com/android/tools/test_config.properties for Robolectric (binary resources).
set -euo pipefail

BASEDIR=${1:?basedir}
APP_PKG=${2:?android package}
T=${3:-$BASEDIR/target}
W="$T/aapt"                       # work dir
GEN="$T/generated-sources/aapt"   # R.java of the AAR packages
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
APP_RES="$BASEDIR/src/main/res"
APP_ASSETS="$BASEDIR/src/main/assets"
LIB_R="$BASEDIR/src/main/java/com/ads/admob/R.java"   # the ads library's R: its ids are pinned too

command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }

unzip_to() { # zip dir
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (mkdir -p "$2" && cd "$2" && jar xf "$1"); fi
}

rm -rf "$W" "$GEN"
mkdir -p "$W/aar" "$W/res" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"

# ---- 1. AARs ---------------------------------------------------------------
RES_ARGS=()
PKGS=()
for aar in "$T"/aar/test/*.aar; do
  name=$(basename "$aar" .aar)
  d="$W/aar/$name"
  unzip_to "$aar" "$d"
  if [ -f "$T/aar/main/$name.aar" ]; then out="$T/classes"; else out="$T/test-classes"; fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip_to "$j" "$out"
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # drop qualifier dirs for API >= 30: they reference android attrs/colors that the
    # API-29 framework-res.apk does not define (Robolectric falls back to the base dirs)
    for r in "$d"/res/*; do
      case "$(basename "$r")" in
        *-v3[0-9]|*-v3[0-9]-*|*-v[4-9][0-9]|*-v[4-9][0-9]-*) rm -rf "$r";;
      esac
    done
    RES_ARGS+=(-S "$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && PKGS+=("$pkg")
  fi
done
rm -f "$T"/classes/META-INF/MANIFEST.MF "$T"/test-classes/META-INF/MANIFEST.MF

# ---- 2. stub for framework attrs newer than API 29 -----------------------
mkdir -p "$W/stub/res/values"
echo '<manifest package="android"/>' > "$W/stub/AndroidManifest.xml"
cat > "$W/stub/res/values/attrs.xml" <<'EOF'
<resources>
  <!-- ids from android.R.attr of API 31+ (javap -constants android.R$attr on android-all) -->
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
EOF
aapt package -f -x -M "$W/stub/AndroidManifest.xml" -S "$W/stub/res" -F "$W/stub.apk"

# ---- 3. pin ids of a checked-in R.java ----------------------------------
# src/main/r-pins/R.java: the app's checked-in ids, kept out of the source tree (aapt writes the R).
# Pins go to a public.xml in an extra res dir before the app res.
PINS_SRC=""
[ -f "$BASEDIR/src/main/r-pins/R.java" ] && PINS_SRC="$BASEDIR/src/main/r-pins/R.java"
mkdir -p "$W/pins/values"
echo '<resources/>' > "$W/pins/values/public.xml"

# aapt2-only syntax (<id>, <macro>, redefined android attrs in styleables) -> aapt v1;
# + public.xml from the R.java pins
RES_DIRS=(); for ((i=1; i<${#RES_ARGS[@]}; i+=2)); do RES_DIRS+=("${RES_ARGS[$i]}"); done
java "$(dirname "$0")/AarResFix.java" ${PINS_SRC:+--pins "$PINS_SRC,$LIB_R" "$W/pins/values/public.xml" "$APP_RES"} "${RES_DIRS[@]}"

# ---- 4. aapt ---------------------------------------------------------------
EXTRA=$(IFS=:; echo "${PKGS[*]:-}")
ASSET_ARGS=(); [ -d "$APP_ASSETS" ] && ASSET_ARGS=(-A "$APP_ASSETS")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FW" -I "$W/stub.apk" \
  -S "$W/pins" -S "$APP_RES" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  ${EXTRA:+--extra-packages "$EXTRA"} \
  -J "$GEN" -F "$W/resources.ap_" 2> "$W/aapt.log" || { cat "$W/aapt.log" >&2; exit 1; }
grep -vE '^ResourceType W .*(entry index|beyond type entryCount|entry count inconsistent)' "$W/aapt.log" >&2 || true

# ---- 5. Robolectric build-system API --------------------------------------
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$W/resources.ap_
android_merged_manifest=$MANIFEST
android_custom_package=$APP_PKG
EOF
echo "android-res: $(ls "$T"/aar/test/*.aar | wc -l) AARs, ${#PKGS[@]} R packages -> $W/resources.ap_"
