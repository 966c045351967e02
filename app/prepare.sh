#!/usr/bin/env bash
# Stages the app's stubs (stubs/ less the server stand-in), runs aapt over
# src/main/res and the aars' res (R for the app, its own library packages and every aar package),
# and writes Robolectric's test_config.properties for the resource apk.
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd)
root=$(dirname "$app")
target=$app/target
libs=$root/libs/target
rm -rf "$target/staged" "$target/generated-sources/r"
mkdir -p "$target/staged" "$target/generated-sources/r" "$target/generated-test-resources/com/android/tools"
mkdir -p "$target/staged/stubs" && tar -C "$root/stubs" --exclude=./server -cf - . | tar -C "$target/staged/stubs" -xf -
res=(-S "$root/src/main/res")
for d in "$libs"/aars/*/res; do res+=(-S "$d"); done
packages=$(printf '%s:' com.jallenia.base com.jallenia.tools com.jallenia.ad $(cat "$libs/aar-packages.txt"))
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
  -F "$target/app.ap_" --extra-packages "${packages%:}"
cat > "$target/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/app.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.csxa.drivingtest
PROPS
