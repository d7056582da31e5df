#!/usr/bin/env bash
# Called by pom.xml in generate-sources, with the build folder as its argument: unpacks the aars that
# Maven copied to aars/, puts their classes on the class path and runs Debian's aapt on this app's and the aars' resources. It writes
# R.java for each package, the compiled resources (app.ap_) and the file that tells Robolectric where they are.
set -e
out=$1
root=$PWD
mkdir -p "$out/classes" "$out/test-classes/com/android/tools" "$out/r"
res=()
packages=()
for file in "$out"/aars/*.aar; do
  aar=${file%.aar}
  unzip -qo "$file" -d "$aar"
  if [ -f "$aar/classes.jar" ]; then unzip -qo "$aar/classes.jar" -d "$out/classes" -x 'META-INF/*'; fi
  if [ -d "$aar/res" ]; then
    # aapt1 does not know aapt2's shorthand <id name="..."/>.
    find "$aar/res" -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res+=(-S "$aar/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml")")
  fi
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$out/r" -F "$out/app.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.tornevo.core\n' \
  "$root/src/main/AndroidManifest.xml" "$out/app.ap_" > "$out/test-classes/com/android/tools/test_config.properties"
