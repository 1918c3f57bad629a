#!/usr/bin/env python3
# Writes the placeholder objects the S3 stand-in (stubs/server/S3Server.kt) serves from stubs/s3/any/.
# Each is one solid shape or one short tone; colours and pitches change with the index so that items
# can be told apart. Key scheme: see stubs/README.md. Run from the repository root.
import json, math, os, struct, wave, zlib

OUT = "stubs/s3/any"
KANA = ("a i u e o ka ki ku ke ko sa shi su se so ta chi tsu te to na ni nu ne no "
        "ha hi fu he ho ma mi mu me mo ya yu yo ra ri ru re ro wa wo n").split()
KANJI = "一二三人日月火水木山"

def colour(i, n):
    h = i / n
    k = lambda m: max(0.0, min(1.0, abs((h * 6 + m) % 6 - 3) - 1))
    return [round(k(0), 3), round(k(4), 3), round(k(2), 3)]

def png(path, rgb, circle):
    size = 32
    rows = b""
    for y in range(size):
        row = b"\x00"
        for x in range(size):
            inside = (x - 15.5) ** 2 + (y - 15.5) ** 2 <= 144 if circle else 4 <= x < 28 and 4 <= y < 28
            row += bytes(int(c * 255) for c in rgb) if inside else b"\xff\xff\xff"
        rows += row
    chunk = lambda t, d: struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d))
    data = (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(rows, 9)) + chunk(b"IEND", b""))
    open(path, "wb").write(data)

def wav(path, freq):
    rate = 8000
    with wave.open(path, "wb") as w:
        w.setnchannels(1); w.setsampwidth(1); w.setframerate(rate)
        w.writeframes(bytes(int(128 + 60 * math.sin(2 * math.pi * freq * t / rate)) for t in range(rate // 8)))

def lottie(path, rgb):
    layer = {"ty": 4, "ind": 1, "ip": 0, "op": 30, "st": 0,
             "ks": {"o": {"a": 0, "k": 100}, "r": {"a": 0, "k": 0}, "p": {"a": 0, "k": [50, 50]},
                    "a": {"a": 0, "k": [0, 0]},
                    "s": {"a": 1, "k": [{"t": 0, "s": [0, 0], "e": [100, 100]}, {"t": 30, "s": [100, 100]}]}},
             "shapes": [{"ty": "el", "p": {"a": 0, "k": [0, 0]}, "s": {"a": 0, "k": [60, 60]}},
                        {"ty": "fl", "c": {"a": 0, "k": rgb + [1]}, "o": {"a": 0, "k": 100}}]}
    doc = {"v": "5.7.4", "fr": 30, "ip": 0, "op": 30, "w": 100, "h": 100, "layers": [layer]}
    open(path, "w").write(json.dumps(doc, separators=(",", ":")))

def svg(path, rgb):
    fill = "#%02x%02x%02x" % tuple(int(c * 255) for c in rgb)
    open(path, "w").write('<svg xmlns="http://www.w3.org/2000/svg" width="100" height="100" viewBox="0 0 100 100">'
                          f'<polygon points="50,10 90,90 10,90" fill="{fill}"/></svg>\n')

os.makedirs(OUT, exist_ok=True)
for script, circle in (("hiragana", True), ("katakana", False)):
    for i, r in enumerate(KANA):
        rgb = colour(i, len(KANA))
        png(f"{OUT}/{script}_{r}.png", rgb, circle)
        wav(f"{OUT}/{script}_{r}.wav", 300 + 10 * i + (0 if circle else 5))
        lottie(f"{OUT}/writehelper_{script}_{r}.json", rgb)
for i, k in enumerate(KANJI):
    rgb = colour(i, len(KANJI))
    svg(f"{OUT}/kanji_{k}.svg", rgb)
    wav(f"{OUT}/kanji_{k}.wav", 800 + 40 * i)
    lottie(f"{OUT}/writehelper_kanji_{k}.json", rgb)
wav(f"{OUT}/vocabulary_一月.wav", 1300)
