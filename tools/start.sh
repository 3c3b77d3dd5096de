#!/usr/bin/env bash
# Starts the app under Robolectric against the replacement server (see README, "Start").
# Pictures need Robolectric's native graphics, which has a library for x86_64 only.
set -euo pipefail
cd "$(dirname "$0")/.."
mode=LEGACY
[ "$(uname -m)" = x86_64 ] && mode=NATIVE
mvn -B -ntp -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -DgraphicsMode=$mode
