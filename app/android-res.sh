#!/bin/bash
# Android resources for a plain-Maven build; run by exec-maven-plugin in generate-sources (cwd = app/).
# Needs aapt, /usr/share/android-framework-res/framework-res.apk (both from .ci/setup) and unzip.
# In:  target/aars.txt: ':'-separated paths of every AAR dependency (transitive and test ones too) in Maven's
#      resolution order, from dependency:build-classpath;
#      env ANDROID_MANIFEST, ANDROID_RES: the app's manifest and res dir;
#      env EXTRA_RES: ':'-separated res dirs of stand-ins (stubs/), used when present;
#      env EXTRA_PACKAGES: ':'-separated packages that get an R class too (libraries that stubs/ stands in for).
# Out: target/generated-sources/r: R.java for the manifest's package and each library package, all with the same ids;
#      target/resources.ap_: compiled resources, binary manifest and assets, which Robolectric loads.
set -euo pipefail
T=target
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] ||
  { echo "aapt or $FRAMEWORK missing: run .ci/setup (apt-get install aapt android-framework-res)" >&2; exit 1; }

args=(-S "$ANDROID_RES")   # on a clash the first -S wins: the app's own resources go first
IFS=: read -r -a dirs <<< "${EXTRA_RES:-}"
for dir in "${dirs[@]}"; do if [ -d "$dir" ]; then args+=(-S "$dir"); fi; done
IFS=: read -r -a pkgs <<< "${EXTRA_PACKAGES:-}"
IFS=: read -r -a aars < $T/aars.txt || true   # (the file has no final newline)
rm -rf $T/aars $T/generated-sources/r; mkdir -p $T/aars $T/generated-sources/r
i=0
for aar in "${aars[@]}"; do
  i=$((i+1)); d=$T/aars/$i-$(basename "$aar" .aar)   # numbered: two AARs are both runtime-1.1.1.aar
  unzip -qo "$aar" 'res/*' 'assets/*' R.txt AndroidManifest.xml -d "$d" 2>/dev/null ||
    [ $? -eq 11 ] || { echo "cannot unzip $aar" >&2; exit 1; }   # 11: an entry is absent (no res/)
  if [ -d "$d"/res ]; then args+=(-S "$d"/res); fi
  # a library whose R.txt is not empty reads its own R class: generate one with the app's ids
  if [ -s "$d"/R.txt ]; then pkgs+=("$(grep -o 'package="[^"]*"' "$d"/AndroidManifest.xml | head -1 | cut -d'"' -f2)"); fi
done
# one assets folder: each AAR's (e.g. threetenabp's time-zone data), then the app's, which wins
rm -rf $T/assets; mkdir -p $T/assets
for d in $T/aars/*/assets; do if [ -d "$d" ]; then cp -r "$d"/. $T/assets/; fi; done
assets=$(dirname "$ANDROID_RES")/assets
if [ -d "$assets" ]; then cp -r "$assets"/. $T/assets/; fi
args+=(-A $T/assets)
if [ ${#pkgs[@]} -gt 0 ]; then args+=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)"); fi

set -x
aapt package -f -m --auto-add-overlay -M "$ANDROID_MANIFEST" -I "$FRAMEWORK" "${args[@]}" \
  -J $T/generated-sources/r -F $T/resources.ap_
