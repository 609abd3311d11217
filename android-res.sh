#!/usr/bin/env bash
# Android resources and AAR classes for a plain Maven build (no Android SDK).
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin
# has copied every AAR dependency (any scope) to target/aar/*.aar. It
#  1. unzips each AAR to target/aar/<name>/ and puts its classes.jar (and
#     libs/*.jar) into target/classes, where kotlinc, javac and surefire all
#     find them (Maven puts no AAR on a class path);
#  2. runs Debian's aapt (v1) over the app's res + every AAR's res, giving
#     target/resources.ap_ (compiled manifest + resource table, which
#     Robolectric loads via com/android/tools/test_config.properties) and
#     R.java for the app and for every library package, all with the same ids.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  echo "android-res.sh: needs Debian's aapt: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi
mkdir -p "$T/classes/META-INF" "$T/generated-sources/r"

res_args=()
pkgs=()
for aar in "$T"/aar/*.aar; do
  d=${aar%.aar}
  name=$(basename "$d")
  rm -rf "$d"
  unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d "$T/classes"
    # rename Kotlin module files, which two AARs may share (library_release...)
    for m in $(unzip -Z1 "$j" 'META-INF/*.kotlin_module' 2>/dev/null || true); do
      mv "$T/classes/$m" "$T/classes/META-INF/$name-${m#META-INF/}"
    done
  done
  if [ -d "$d/res" ]; then
    # AARs hold resources written for aapt2; make them palatable to aapt (v1):
    #  <id name="x"/>                                 -> <item type="id" name="x"/>
    #  <attr format="f" name="android:x"/> (styleable) -> <attr name="android:x"/>
    #  @id/x pointing forward in a layout             -> @+id/x
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$d/res" -path '*/res/*/*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$d/res")
  fi
  # a library needs its own R class when its R.txt is non-empty
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
  fi
done

extra=()
if [ ${#pkgs[@]} -gt 0 ]; then
  extra=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")")
fi

# -S order = priority: the app's res first, then the libraries' (as overlays)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" -A src/main/assets \
  -I "$FRAMEWORK" \
  "${extra[@]}" \
  -J "$T/generated-sources/r" \
  -F "$T/resources.ap_"
