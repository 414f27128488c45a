#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, makes R with aapt, and writes Robolectric's resource config.
set -euo pipefail
cd "$(dirname "$0")/.."
t=$PWD/target
rm -rf "$t/aars" "$t/generated-sources/r"
mkdir -p "$t/aars" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools"
res=() pkgs=com.lansadex.module_riji:com.galvivex.module_poetry
for scope in main test; do
  dest=$t/classes
  [ $scope = test ] && dest=$t/test-classes
  for aar in "$t/aar/$scope"/*.aar; do
    d=$t/aars/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"
    done
    # utilcodex's res needs AppCompat themes, and LogUtils uses none of it.
    if [ $scope = main ] && [ -d "$d/res" ] && [[ $d != */utilcodex-* ]]; then
      # aapt v1 knows neither <id name> items nor a format on android: attrs inside declare-styleable.
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name=#<item type="id" name=#g; s#</id>#</item>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
      res+=(-S "$d/res")
    fi
    if [ $scope = main ] && [ -s "$d/R.txt" ]; then
      pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    fi
  done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$pkgs"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$t/resources.ap_
android_custom_package=com.lansadex.baseproject
PROPS
