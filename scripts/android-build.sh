#!/usr/bin/env bash
# Android build steps that Maven has no plugin for (run by exec-maven-plugin):
#   main: unpacks the AARs' classes into target/classes, makes R (aapt2) for the app and for every
#         library package, links the resource package and merges the manifests that Robolectric loads.
#   test: unpacks the test-only AARs' classes into target/test-classes.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
APP_PKG=com.studio.khmer.music.debug

unpack() {  # unpack <aar> <classes dir>
    local aar=$1 out=$2 stamp=$T/aar-unpacked/$(basename "$(dirname "$1")")-$(basename "$1").$(basename "$2")
    [ -e "$stamp" ] && return 0
    local tmp; tmp=$(mktemp -d)
    unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' -d "$tmp" 2>/dev/null || true
    for j in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
        [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/*' -d "$out"
    done
    rm -rf "$tmp"; mkdir -p "$T/aar-unpacked"; touch "$stamp"
}

if [ "${1:-main}" = test ]; then
    mkdir -p $T/test-classes
    tr ':' '\n' < $T/aars-test.txt | grep -v -x -F -f <(tr ':' '\n' < $T/aars.txt) | while read -r aar; do
        [ -n "$aar" ] && unpack "$aar" $T/test-classes
    done
    exit 0
fi

mkdir -p $T/classes $T/aar-res $T/generated-sources/r
# the AARs, each one jetified to androidx where scripts/Jetify.java made a copy
aars=$( (tr ":" "\n" < $T/aars.txt; echo) | while read -r a; do [ -z "$a" ] && continue; j=$T/jetified/$(basename "$a"); [ -e "$j" ] && echo "$j" || echo "$a"; done)
overlays=() ; lib_assets=() ; packages=(brameno.library)
# libraries deepest first, so that each one's own values win over what it builds on
for aar in $(echo "$aars" | tac); do
    unpack "$aar" $T/classes
    name=$(basename "$(dirname "$aar")")-$(basename "$aar" .aar)  # a jetified copy is a library of its own
    pkg=$(unzip -p "$aar" AndroidManifest.xml | grep -o 'package="[^"]*"' | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && packages+=("$pkg")
    zip=$T/aar-res/$name.zip
    if [ ! -e "$zip" ] && [ -n "$(unzip -Z1 "$aar" 2>/dev/null | grep '^res/.*/.' || true)" ]; then
        tmp=$(mktemp -d); unzip -q "$aar" 'res/*' -d "$tmp"
        aapt2 compile --dir "$tmp/res" -o "$zip"; rm -rf "$tmp"
    fi
    [ -e "$zip" ] && overlays+=(-R "$zip")
    # the library's assets (icon fonts) go into the package beside the app's
    if [ -n "$(unzip -Z1 "$aar" 2>/dev/null | grep '^assets/.' || true)" ]; then
        [ -d "$T/aar-assets/$name" ] || { mkdir -p "$T/aar-assets/$name" && unzip -q "$aar" 'assets/*' -d "$T/aar-assets/$name"; }
        lib_assets+=(-A "$T/aar-assets/$name/assets")
    fi
done

aapt2 compile --dir src/main/res -o $T/app-res.zip
python3 scripts/merge-manifests.py src/main/AndroidManifest.xml $T/AndroidManifest.xml $aars
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
assets+=("${lib_assets[@]}")
# resource ids that the code writes as numbers keep their values
[ -f src/main/stable-ids.txt ] && assets+=(--stable-ids src/main/stable-ids.txt)
R=$T/r.tmp; rm -rf $R; mkdir -p $R
# --warn-manifest-validation: this aapt2 (API 29) doesn't know the manifest's <queries> (API 30)
aapt2 link -o $T/resources.ap_ -I $FW --manifest $T/AndroidManifest.xml --warn-manifest-validation \
    --java $R --auto-add-overlay "${overlays[@]}" -R $T/app-res.zip "${assets[@]}"

# The app's R serves every package: each library R is a set of subclasses of the app's nested classes.
appR=$R/${APP_PKG//.//}/R.java
sed -i 's/public static final class/public static class/' "$appR"
types=$(grep -o 'public static class [a-z_]*' "$appR" | awk '{print $4}')
for pkg in $(printf '%s\n' "${packages[@]}" | sort -u); do
    [ "$pkg" = "$APP_PKG" ] && continue
    dir=$R/${pkg//.//}; mkdir -p "$dir"
    { echo "package $pkg;"; echo "public final class R {"
      for t in $types; do echo "  public static class $t extends $APP_PKG.R.$t {}"; done
      echo "}"; } > "$dir/R.java"
done
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources; mv $R $T/generated-sources/r

mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<CFG
android_merged_manifest=$(pwd)/$T/AndroidManifest.xml
android_resource_apk=$(pwd)/$T/resources.ap_
android_custom_package=$APP_PKG
CFG
