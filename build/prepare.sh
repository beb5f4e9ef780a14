#!/bin/bash
# Unpacks each AAR that Maven copied to target/aar-files: its classes.jar and libs/*.jar go onto
# the class path (target/classes), its res/ to aapt2. Then links src/main/res with the libraries'
# resources: R.java for the app and for each library package (--extra-packages), and the resource
# APK that Robolectric reads (src/test/resources/com/android/tools/test_config.properties).
set -euo pipefail
framework="$1"
out="$2"
cd "$(dirname "$0")/.."
mkdir -p "$out/aars" "$out/classes"
for file in "$out"/aar-files/*.aar; do
  name=$(basename "$file" .aar)
  dir="$out/aars/$name"
  [ -d "$dir" ] && continue
  mkdir -p "$dir"
  unzip -q -o "$file" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/MANIFEST.MF' '*module-info.class' -d "$out/classes"
  done
  # the framework that aapt links against is API 29: drop library resources qualified for API 30 and up
  rm -rf "$dir"/res/*-v3[0-9]*
  # and android:lStar, an API 31 attribute
  { grep -rl 'android:lStar' "$dir/res" 2>/dev/null || true; } | xargs -r sed -i '/android:lStar/d'
done
# skip the linking when nothing that it reads changed since the last run
if [ -f "$out/resources.apk" ] && [ -z "$(find src/main/res src/main/assets src/main/AndroidManifest.xml pom.xml -newer "$out/resources.apk" 2>/dev/null | head -1)" ]; then
  exit 0
fi
aapt2=$(command -v aapt2 || echo /usr/lib/android-sdk/build-tools/debian/aapt2)
rm -rf "$out/flat" "$out/generated-sources/r" "$out/r-libraries"
mkdir -p "$out/flat" "$out/generated-sources/r/com/levelshoes" "$out/r-libraries"
# libraries first, each overlaid by the next, the app's own resources last
inputs=()
packages=()
for dir in "$out"/aars/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    name=$(basename "$dir")
    "$aapt2" compile --dir "$dir/res" -o "$out/flat/$name.zip"
    if [ ${#inputs[@]} -eq 0 ]; then inputs+=("$out/flat/$name.zip"); else inputs+=(-R "$out/flat/$name.zip"); fi
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    # an R class only for the libraries whose code reads it
    if grep -rlq --include='*.class' "${package//.//}/R\\$" "$out/classes" 2>/dev/null; then
      packages+=("$package")
    fi
  fi
done
"$aapt2" compile --dir src/main/res -o "$out/flat/app.zip"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
"$aapt2" link -I "$framework" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${inputs[@]}" -R "$out/flat/app.zip" "${assets[@]}" --extra-packages "$extra" \
  --java "$out/r-libraries" -o "$out/resources.apk"
# the app's R is compiled with the app; the libraries' R classes are compiled here once
mv "$out/r-libraries/com/levelshoes/R.java" "$out/generated-sources/r/com/levelshoes/"
find "$out/r-libraries" -name R.java > "$out/r-libraries/sources.txt"
javac -nowarn -d "$out/classes" @"$out/r-libraries/sources.txt"
