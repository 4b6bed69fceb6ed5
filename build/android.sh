#!/usr/bin/env bash
# Run by Maven at generate-sources. Puts the classes of the AARs (copied to target/aar by the
# dependency plugin) on the class paths, compiles the app's resources with theirs by aapt into
# target/resources.ap_ with R for the app and each library, and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
unpack() { # AAR folder, class folder, folder of unpacked AARs, AAR folder to skip
    mkdir -p "$2" "$3"
    for aar in "$1"/*.aar; do
        name=$(basename "$aar" .aar)
        [ -n "${4:-}" ] && [ -f "$4/$name.aar" ] && continue
        rm -rf "$3/$name" && unzip -q -o "$aar" -d "$3/$name"
        for jar in "$3/$name"/classes.jar "$3/$name"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
        done
    done
    rm -rf "$2/META-INF"
}
unpack "$T/aar/main" "$T/classes" "$T/aar/main-x"
unpack "$T/aar/test" "$T/test-classes" "$T/aar/test-x" "$T/aar/main"

res=(-S src/main/res)
packages=()
for dir in "$T"/aar/main-x/*/; do
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res+=(-S "$dir/res")
        packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done
mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
    -F "$T/resources.ap_" --extra-packages "$(IFS=:; echo "${packages[*]}")"
# The project holds its own Manifest class; aapt writes one for the declared permission too.
rm -f "$T/generated-sources/r/com/galrelio/app/app/Manifest.java"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.galrelio.app.app
END
