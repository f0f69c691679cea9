#!/usr/bin/env bash
# Starts the app in its host (Robolectric): launches LauncherActivity as the launcher intent
# would and prints the screen it reaches.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -ntp -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false 2>&1 | grep '^AppStart:' || true
