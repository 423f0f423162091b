#!/usr/bin/env bash
set -e
mvn -B -q compile dependency:build-classpath -Dmdep.outputFile=target/cp
msg="test $(date +%s%N)"
java -cp target/classes:$(cat target/cp) stubs/Proxy.java "ticket $msg"
row=$(mysql -NBe "SELECT player, message FROM ticketer.tickets ORDER BY id DESC LIMIT 1")
[ "$row" = "CONSOLE	$msg" ] || { echo "0 passed, 1 failed"; exit 1; }
echo "1 passed, 0 failed"
