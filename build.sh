#!/bin/sh
set -e
mvn -q dependency:copy-dependencies -DincludeArtifactIds=android-all,monitor -DoutputDirectory=target
mkdir -p target/ids/values
awk -F'[ \t;]+' 'BEGIN{print "<resources>"} END{print "</resources>"} /final class/{t=$6}
/static int/{n=$5; if(t=="style")gsub("_",".",n); print "<public type=\""t"\" name=\""n"\" id=\""$7"\"/>"}' \
	src/main/java/com/aldetor/ctpatinspection/R.java >target/ids/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/ids -I target/android-all-*.jar -F target/app.apk
unzip -oq target/monitor-*.aar classes.jar -d target
mvn test -Dmaven.test.additionalClasspath=target/classes.jar
