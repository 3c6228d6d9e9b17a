#!/bin/sh
# Builds Capacitor and the R classes, then runs the tests.
set -e
npm install --no-save @capacitor/android@6.2.2
mvn -q dependency:copy-dependencies
C=node_modules/@capacitor/android/capacitor/src/main
R= P=
for a in target/dependency/*.aar; do
  x=${a%.aar}
  unzip -qo $a -d $x
  unzip -qo $x/classes.jar -d target/classes
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $x/AndroidManifest.xml)
  [ -d $x/res ] && aapt2 compile --dir $x/res -o $x.zip && R="$R -R $x.zip"
done
aapt2 compile --dir $C/res -o target/cap.zip
aapt2 compile --dir src/main/res -o target/app.zip
aapt2 link -o target/app.ap_ --manifest src/main/AndroidManifest.xml -I target/dependency/android-all-*.jar \
  --auto-add-overlay $R -R target/cap.zip -R target/app.zip -A src/main/assets -A $C/assets --java target/r \
  --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -d target/classes -cp "target/dependency/*:target/classes" $(find target/r $C/java -name '*.java')
mvn test
