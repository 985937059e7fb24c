#!/bin/sh
# Compiles src/main/res with the resources of every AAR in $1/aar into $1/app.ap_ and writes R.java
# for the app package $2, com.vd.tebox.player and each AAR package into $1/generated-sources/r.
# androidx.activity and androidx.cardview keep the R classes of src/main/java (ids pinned in public.xml).
set -e
T=$1; PKG=$2
rm -rf "$T/aar-res" "$T/generated-sources/r"; mkdir -p "$T/aar-res" "$T/generated-sources/r"
RES=""; PKGS="com.vd.tebox.player"
for a in "$T"/aar/*.aar; do
  d="$T/aar-res/$(basename "$a" .aar)"
  mkdir -p "$d"
  unzip -qo "$a" 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
  if [ -d "$d/res" ]; then
    # aapt v1 rejects <id name="x"/> and formats on android: attributes in values, and @id before its @+id in layouts
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    RES="$RES -S $d/res"
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  case "$p" in ""|androidx.activity|androidx.cardview) ;; *) PKGS="$PKGS:$p" ;; esac
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res $RES \
  --extra-packages "$PKGS" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/app.ap_"
