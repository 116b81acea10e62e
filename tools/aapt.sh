#!/usr/bin/env bash
# Compiles the app's and the unpacked AARs' resources with Debian's aapt: writes R for the app, for the
# project's library packages and for every AAR with resources, and the resource table Robolectric loads.
# Usage: tools/aapt.sh <project dir> <build dir>
set -euo pipefail
base=$1; out=$2
aar=$out/aar
# aapt 10 rejects two forms that newer AARs use in their values.
for f in "$aar"/*/res/values/*.xml; do
  [ -f "$f" ] || continue
  sed -i -E 's@<id name="([^"]+)" */>@<item name="\1" type="id"/>@g; s@<attr format="[^"]*" name="(android:[^"]+)"@<attr name="\1"@g' "$f"
done
res=(-S "$base/src/main/res")
pkgs=com.ixdaro.livegame:com.ixdaro.ai:com.baijiayun.live.ui:com.pelvanex.baselib
for d in "$aar"/*/; do
  [ -d "$d/res" ] || continue
  res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  case ":$pkgs:" in *":$p:"*) ;; *) pkgs="$pkgs:$p";; esac
done
[ -d "$base/src/main/assets" ] && res+=(-A "$base/src/main/assets")
mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"
