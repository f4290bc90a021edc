#!/usr/bin/env bash
# Builds the resource apk with Debian's aapt, puts the AARs' classes and their R classes on the
# classpath, tells Robolectric where the resources are, and makes the arena-server stand-in's
# certificate and the hosts file that points the tests at it.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar $T/gen
mkdir -p $T/aar $T/gen $T/classes/com/android/tools
res=() packages=()
for aar in $(tr : ' ' < $T/aars.txt); do
  d=$T/aar/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  unzip -q -o "$d/classes.jar" -d $T/classes
  for jar in "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes; done
  [ -d "$d/res" ] || continue
  rm -rf "$d"/res/*-v3[0-9]*
  res+=(-S "$d/res")
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  case $package in androidx.cardview|androidx.lifecycle.runtime) ;; *) [ -s "$d/R.txt" ] && packages+=("$package") ;; esac
done
# Rewrite what only aapt2 reads into the aapt1 form; material's macros are inlined where used.
export MACROS=$(cat $T/aar/*/res/values/values.xml | grep -o '<macro name="[^"]*">[^<]*' || true)
find $T/aar -path '*/res/*' -name '*.xml' -exec perl -0pi -e '
  BEGIN { %m = $ENV{MACROS} =~ /name="([^"]+)">(.*)/g }
  s/\@macro\/(\w+)/$m{$1}/g;
  s/<macro name="[^"]+">[^<]*<\/macro>//g;
  s/<id name=/<item type="id" name=/g;
  s/(<attr name="android:\w+") format="[^"]*"/$1/g;
  s/<attr format="[^"]*" (name="android:)/<attr $1/g;
  s/<attr name="android:lStar"\/>//g;
  s/<dimen name="([^"]*)">([\d.]+%)<\/dimen>/<item type="dimen" name="$1">$2<\/item>/g;
  s/"\@id\//"\@+id\//g if $ARGV !~ m{/values};' {} +
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J $T/gen -F $T/app.ap_
rm -rf $T/gen/com/jalterel
find $T/gen -name R.java -exec perl -pi -e \
  's/(public static final int ColorStateListItem_lStar = (\d+);)/$1 public static final int ColorStateListItem_android_lStar = $2;/' {} +
javac -nowarn -d $T/classes $(find $T/gen -name R.java)
cat > $T/classes/com/android/tools/test_config.properties <<E
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_custom_package=com.jalterel.wolfarena
E
[ -f $T/arena.p12 ] || keytool -genkeypair -keystore $T/arena.p12 -storepass changeit -alias arena -keyalg RSA \
  -dname CN=arena-server.example -ext san=dns:arena-server.example -validity 3650
echo "127.0.0.1 arena-server.example" > $T/hosts
