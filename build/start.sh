#!/usr/bin/env bash
# Starts the app under Robolectric, its host here (start/host/AppStart.java). The app's HTTPS goes
# to the SMS gateway stand-in on 127.0.0.1:${SMS_PORT:-18080} (start it first; see README.md).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/start.classpath < /dev/null
exec java -Drobolectric.usePreinstrumentedJars=false -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort="${SMS_PORT:-18080}" \
    -Djavax.net.ssl.trustStore=stubs/sms/sms-gateway.p12 -Djavax.net.ssl.trustStorePassword=smsgateway \
    -cp "target/test-classes:target/classes:$(cat target/start.classpath)" org.junit.runner.JUnitCore host.AppStart
