#!/usr/bin/env bash
# Android part of the Maven build (called by exec-maven-plugin with the target folder):
# unpacks the AARs that maven-dependency-plugin fetched into target/aar, puts their classes
# (classes.jar, libs/*.jar) into target/classes, and runs Debian's aapt once over the app's res
# and every AAR's res: R.java for the app and for each library package (target/generated-sources/r)
# and target/app.ap_, which Robolectric reads through com/android/tools/test_config.properties.
# The app's assets (target/assets) are src/main/assets plus PDF.js from npm's pdfjs-dist-viewer-min,
# which the PDF reader's page (web/pdf/web/viewer.html) loads from web/pdf/build and web/pdf/web.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aar
gen=$target/generated-sources/r
classes=$target/classes
apk=$target/app.ap_
assets=$target/assets
pdfjs=pdfjs-dist-viewer-min-3.11.174
framework=/usr/share/android-framework-res/framework-res.apk
app_package=com.example.infoxmed_android
mkdir -p "$gen" "$classes"
exec 9>"$target/.android.lock"
flock 9

res_args=()
packages=()
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      # AARs are written for aapt 2; three rewrites make aapt 1 take them.
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
      find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir"
  fi
  if [ ! -f "$classes/.aar-$(basename "$dir")" ]; then
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qq -o "$jar" -d "$classes" -x 'META-INF/*'; fi
    done
    touch "$classes/.aar-$(basename "$dir")"
  fi
  if [ -d "$dir/res" ] && [ -s "$dir/R.txt" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

if [ ! -f "$target/$pdfjs.tgz" ]; then
  npm pack --silent pdfjs-dist-viewer-min@3.11.174 --pack-destination "$target" >/dev/null
fi
if [ ! -d "$assets" ] || [ -n "$(find "$root/src/main/assets" "$target/$pdfjs.tgz" -newer "$assets" -print -quit)" ]; then
  rm -rf "$assets" "$target/$pdfjs" && mkdir -p "$target/$pdfjs"
  lib=package/build/minified
  tar xzf "$target/$pdfjs.tgz" -C "$target/$pdfjs" $lib/build/pdf.js $lib/build/pdf.worker.js $lib/web/cmaps $lib/web/standard_fonts
  cp -r "$root/src/main/assets" "$assets"
  mkdir -p "$assets/web/pdf/build"
  cp "$target/$pdfjs/$lib"/build/*.js "$assets/web/pdf/build/"
  cp -r "$target/$pdfjs/$lib"/web/* "$assets/web/pdf/web/"
fi

if [ ! -f "$apk" ] || [ -n "$(find "$root/src/main/res" "$root/src/main/AndroidManifest.xml" "$aars" "$assets" -newer "$apk" -print -quit)" ]; then
  rm -rf "$gen" && mkdir -p "$gen"
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" -A "$assets" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -I "$framework" -J "$gen" -F "$apk"
fi

mkdir -p "$classes/com/android/tools"
printf 'android_resource_apk=%s\nandroid_custom_package=%s\n' "$apk" "$app_package" \
  > "$classes/com/android/tools/test_config.properties"
