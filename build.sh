# Links the resources with R.java's ids, builds, and runs the test.
set -e
mvn -q test-compile
awk -F'[ ;]+' '/class/{t=$6}/0x/{print "com.ralnerex.science14603:"t"/"$5" = "$7}' src/main/java/com/ralnerex/science14603/R.java > target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link target/res.zip --manifest src/main/AndroidManifest.xml --stable-ids target/ids -I /usr/share/android-framework-res/framework-res.apk -o target/app.ap_
unzip -p ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn -q test
