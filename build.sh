set -e
npm ci
mvn -ntp -q dependency:copy-dependencies
c=node_modules/@capacitor/android/capacitor/src/main
d=target/dependency
S="-S $c/res" P=
for a in $d/*.aar; do
    x=${a%.aar}
    unzip -qo $a -d $x
    unzip -qo $x/classes.jar -d target/classes
    [ -d $x/res ] && S="$S -S $x/res"
    P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $x/AndroidManifest.xml)
done
sed -i 's/<id name/<item type="id" name/' $d/*/res/values/values.xml
mkdir -p target/r src/main/assets
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $S -I $d/android-all-*.jar -A src/main/assets -A $c/assets -J target/r --custom-package com.getcapacitor.android --extra-packages ${P#:} -F target/app.apk
mvn -ntp test
