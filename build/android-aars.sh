#!/usr/bin/env bash
# AARs for a Maven build (called by maven-antrun-plugin in generate-sources, see pom.xml):
#  1. unzip every AAR Maven resolved (list from dependency:build-classpath, in Maven's order),
#  2. unzip each AAR's classes.jar (and libs/*.jar) into target/classes, so kotlinc, javac
#     and surefire see the library classes,
#  3. link app res/ + every AAR res/ into one resource APK with Debian's aapt (v1), writing
#     R.java for the app package and for every library package that has an R (non-empty R.txt).
set -euo pipefail
command -v aapt >/dev/null || { echo "android-aars: no aapt: apt-get install -y aapt android-framework-res" >&2; exit 1; }
FRAMEWORK=$1 MANIFEST=$2 APP_RES=$3 ASSETS=$4 AAR_LIST=$5 AARS=$6 CLASSES=$7 GEN=$8 APK=$9 SYMBOLS=${10} SRC=${11}

res_args=(-S "$APP_RES")   # the first -S wins: app first, then AARs in Maven's order
asset_args=(); [ -d "$ASSETS" ] && asset_args=(-A "$ASSETS")
pkgs=()
mkdir -p "$CLASSES"
IFS=':' read -r -a aar_files < "$AAR_LIST" || true   # one line, no newline
for aar in "${aar_files[@]}"; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir="$AARS/$(basename "$(dirname "$(dirname "$(dirname "$aar")")")")/$name"  # <group-last>/<artifact-version>
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$CLASSES"; fi
    done
    # AAR resources are written for aapt2; make them palatable to aapt (v1):
    #  <id name="x"/>                     -> <item type="id" name="x"/>
    #  <attr format="float" name="android:alpha"/> in a styleable -> no format (a re-definition for aapt)
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
      #  "@id/x" referring forward to an id declared later -> "@+id/x"
      find "$dir/res" -name '*.xml' ! -path '*/values*/*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.unpacked"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  if [ -d "$dir/assets" ]; then asset_args+=(-A "$dir/assets"); fi
  if [ -s "$dir/R.txt" ]; then     # the library's classes use <its package>.R
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
    # a package whose R.java the project holds itself (androidx.cardview) gets no second one
    [ -f "$SRC/${pkg//.//}/R.java" ] || pkgs+=("$pkg")
  fi
done
extra_args=()
[ ${#pkgs[@]} -eq 0 ] || extra_args=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)")

rm -rf "$GEN"; mkdir -p "$GEN" "$(dirname "$APK")" "$SYMBOLS"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" "${res_args[@]}" "${asset_args[@]}" \
  -J "$GEN" "${extra_args[@]}" --output-text-symbols "$SYMBOLS" \
  -F "$APK"
echo "android-aars: ${#aar_files[@]} AARs, R for ${#pkgs[@]} library packages, $APK"
