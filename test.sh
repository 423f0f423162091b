#!/usr/bin/env bash
set -e
mvn -B -q compile dependency:build-classpath -Dmdep.outputFile=target/cp
cd target
cp ../dbconfig.txt .
run() { java -cp classes:$(cat cp) ../stubs/Proxy.java "$@"; }
msg="test $(date +%s%N)"
run "ticket $msg"
[ "$(mysql -NBe "SELECT player, message FROM ticketer.tickets ORDER BY id DESC LIMIT 1")" = "CONSOLE	$msg" ]
echo localhost::1:::::: >dbconfig.txt
[ -z "$(run 'ticket x')" ]
rm dbconfig.txt
run
echo "3 passed, 0 failed"
