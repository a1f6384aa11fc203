#!/bin/bash
# Run by Maven (generate-sources) after maven-dependency-plugin copied every AAR to target/aar.
#  - classes.jar and libs/*.jar of each AAR  -> target/classes (so they are on every class path)
#  - app res + every AAR's res -> Debian's aapt -> target/app.ap_ (read by Robolectric, see
#    src/test/resources/com/android/tools/test_config.properties) and R.java for the app and
#    for every AAR's package -> compiled into target/classes
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
trap 'rm -rf "$T/aar"' EXIT   # so that the next build gets a fresh copy, without stale AARs
rm -rf "$T/aar-x" "$T/r" && mkdir -p "$T/aar-x" "$T/r" "$T/classes"
S=() P=()
for f in "$T"/aar/*.aar; do
  d=$T/aar-x/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi
  done
  if [ -d "$d/res" ]; then
    # aapt2-only syntax that Android 10's aapt1 rejects
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    S+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ] || { [ -d "$d/res" ] && [ ! -f "$d/R.txt" ]; }; then   # it has resources: it needs its R
    P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
P+=(com.obraren.update com.tools.base)   # R classes that the code imports from its own other packages
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${P[*]}")" \
  -J "$T/r" -F "$T/app.ap_"
find "$T/r" -name R.java > "$T/r/files"
javac -nowarn -encoding UTF-8 --release 11 -d "$T/classes" @"$T/r/files"
