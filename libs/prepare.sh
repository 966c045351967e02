#!/usr/bin/env bash
# Unpacks every aar: its classes (and libs/*.jar) into target/classes, its res into target/aars/<name>/res
# rewritten for aapt v1, and the packages whose R.txt is not empty into target/aar-packages.txt.
set -euo pipefail
target=$1
cd "$target"
rm -rf aars classes && mkdir -p aars classes
: > aar-packages.txt
for aar in aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=aars/$name
  mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d classes -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/versions/*'
  done
  if [ -s "$dir/R.txt" ]; then
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1 >> aar-packages.txt
  fi
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr [^>]*)format="[^"]*"([^>]*name="android:)#\1\2#g' \
      -e 's#(<attr [^>]*name="android:[^"]*"[^>]*) format="[^"]*"#\1#g' {} +
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
  fi
done
rm -f classes/module-info.class
