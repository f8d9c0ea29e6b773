#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar, puts their classes on the class
# path, and compiles the app's res/ with theirs through Debian's aapt into target/resources.ap_,
# which Robolectric loads. The R classes of the libraries come from aapt; the app's R is R.java.
set -euo pipefail
cd "$(dirname "$0")"
out=target/aar/unpacked
gen=target/generated-sources/r
rm -rf "$out" "$gen"
mkdir -p "$out" "$gen" target/classes target/test-classes
res=() packages=()
unpack() { # aar, directory for its classes, whether its R is generated
  local dir="$out/$(basename "$1" .aar)"
  unzip -qo "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -x 'META-INF/*' -d "$2"; fi
  done
  if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
  if [ "$3" = r ]; then packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"); fi
}
for aar in target/aar/main/*.aar; do unpack "$aar" target/classes r; done
for aar in target/aar/test/*.aar; do unpack "$aar" target/test-classes -; done
packages_list=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$packages_list" \
  -J "$gen" -F target/resources.ap_
# The app's own R is the hand-written one in src/main/java.
rm -rf "$gen/com/brinorix"
