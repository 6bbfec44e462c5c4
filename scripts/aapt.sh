#!/usr/bin/env bash
# Compiles src/main/res with the AARs' resources into R classes and the resource APK that
# Robolectric reads; unpacks each AAR's classes into the class output folders.
set -euo pipefail
root=$(pwd); t=$root/target
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/aars" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$t/tmp"
main=$(tr ':' '\n' < "$t/aars-main.txt" | grep '\.aar$' || true)
all=$(tr ':' '\n' < "$t/aars-all.txt" | grep '\.aar$' || true)
resargs=(); pkgs=()
for aar in $all; do
  name=$(basename "$aar" .aar); d=$t/aars/$name
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    if [ -d "$d/res" ]; then
      # aapt v1 rejects some newer AAR XML; rewrite it into forms it reads.
      find "$d/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's|<id name="([^"]*)"[[:space:]]*/>|<item type="id" name="\1"/>|g' \
        -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' \
        -e 's|<attr name="(android:[^"]*)" format="[^"]*"|<attr name="\1"|g'
      find "$d/res" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i -e 's|"@id/|"@+id/|g'
    fi
  fi
  out=$t/classes; echo "$main" | grep -qxF "$aar" || out=$t/test-classes
  [ -f "$d/classes.jar" ] && (cd "$out" && unzip -qo "$d/classes.jar" -x 'META-INF/*' 2>/dev/null || true)
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$out" && unzip -qo "$j" -x 'META-INF/*' 2>/dev/null || true); done
  [ -d "$d/res" ] && resargs+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resargs[@]}" \
  -A src/main/assets -I "$fw" -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/resources.apk"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.apk
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.brivino.galleryxprivate
PROPS
