#!/usr/bin/env python3
"""Merge the app's assets into one directory for aapt and Robolectric.

Copies src/main/assets (if present) into <build>/generated-assets and turns every
src/main/assets-sql/<name>.sql into the SQLite file <build>/generated-assets/<name>
(e.g. almanac_v3.sql -> almanac_v3.db) with python3's sqlite3. Run by Maven in
generate-sources before build/android_prepare.py, which packs that directory.
"""
import argparse
import os
import shutil
import sqlite3
import sys


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--basedir", required=True)
    ap.add_argument("--build", required=True, help="project.build.directory")
    a = ap.parse_args()
    src_assets = os.path.join(a.basedir, "src", "main", "assets")
    src_sql = os.path.join(a.basedir, "src", "main", "assets-sql")
    out = os.path.join(a.build, "generated-assets")
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    if os.path.isdir(src_assets):
        shutil.copytree(src_assets, out, dirs_exist_ok=True)
    n = 0
    if os.path.isdir(src_sql):
        for fn in sorted(os.listdir(src_sql)):
            if not fn.endswith(".sql"):
                continue
            db = os.path.join(out, fn[:-4] + ".db")
            con = sqlite3.connect(db)
            try:
                with open(os.path.join(src_sql, fn), encoding="utf-8") as f:
                    con.executescript(f.read())
            except sqlite3.Error as e:
                con.close()
                sys.exit("assets_sql: %s: %s" % (fn, e))
            con.close()
            n += 1
    print("[assets_sql] %s (%d database(s) from assets-sql)" % (out, n))


if __name__ == "__main__":
    main()
